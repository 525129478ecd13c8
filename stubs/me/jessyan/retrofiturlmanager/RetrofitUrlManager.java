// Stand-in for RetrofitUrlManager (not served on Maven Central): an OkHttp interceptor that takes
// a request's "Domain-Name" header off and moves the request onto the base URL put for that
// domain, the rest of its path kept.
package me.jessyan.retrofiturlmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new HashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public synchronized HttpUrl fetchDomain(String domainName) {
        return domains.get(domainName);
    }

    Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        // With no header the request goes out unchanged; the library's RetrofitUrlManager would
        // move it onto its global domain when one is set, which this stub cannot hold.
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = fetchDomain(domainName);
        if (domain == null) {
            return builder.build();
        }
        // The domain's path replaces as many leading segments of the request's path.
        List<String> basePath = new ArrayList<>(domain.encodedPathSegments());
        basePath.removeIf(String::isEmpty);
        List<String> path = request.url().encodedPathSegments();
        HttpUrl.Builder url = request.url().newBuilder()
                .scheme(domain.scheme()).host(domain.host()).port(domain.port());
        url.encodedPath("/");
        for (String segment : basePath) {
            url.addEncodedPathSegment(segment);
        }
        for (int i = Math.min(basePath.size(), path.size()); i < path.size(); i++) {
            url.addEncodedPathSegment(path.get(i));
        }
        return builder.url(url.build()).build();
    }
}
