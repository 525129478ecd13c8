/*
 * Builds one shared Retrofit on first use and hands out service proxies from it. Its OkHttp client
 * adds the stored session cookie to each request and stores any new session the server returns.
 * MMKV keeps that session across restarts.
 */
package org.obrovo.commons.mvp;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.obrovo.msapp.http.RequestService;
import org.obrovo.msapp.supports.MMKVUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, built as SimpleRetrofitRequest builds its own. The session cookie
 * that the server sets is kept in the user file and sent on every later request.
 */
public class DefaultRetrofitProxyImpl implements IRetrofitProxy {
    private static volatile DefaultRetrofitProxyImpl instance;
    private final Retrofit retrofit;

    private DefaultRetrofitProxyImpl() {
        // Wrapping the builder with RetrofitUrlManager lets the base URL be changed at run time.
        OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder());
        // All three timeouts are 60 000 ms, one minute each.
        builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // The session is read from MMKV on every request, so a value saved from one response
            // is sent with the next.
            String session = MMKV.mmkvWithID(MMKVUtils.FILE_NAME_USER)
                    .getString(MMKVUtils.KEY_SESSION_ID, null);
            if (!TextUtils.isEmpty(session)) {
                request.header("Cookie", session);
            }
            Response response = chain.proceed(request.build());
            // Only the part before the first ';' is kept: a header of SESSID=abc; Path=/; HttpOnly
            // is saved as SESSID=abc, the form the Cookie header above needs.
            String cookie = response.header("Set-Cookie");
            if (!TextUtils.isEmpty(cookie)) {
                MMKV.mmkvWithID(MMKVUtils.FILE_NAME_USER)
                        .putString(MMKVUtils.KEY_SESSION_ID, cookie.split(";")[0]);
            }
            return response;
        });
        retrofit = new Retrofit.Builder()
                .baseUrl(RequestService.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(GSON.getGson))
                .client(builder.build())
                .build();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each building one.
     */
    public static DefaultRetrofitProxyImpl getInstance() {
        if (instance == null) {
            synchronized (DefaultRetrofitProxyImpl.class) {
                if (instance == null) {
                    instance = new DefaultRetrofitProxyImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
