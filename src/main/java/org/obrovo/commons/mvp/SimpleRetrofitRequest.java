/*
 * Builds a Retrofit client for one base URL and returns its implementation of a service interface.
 * Rx calls subscribe on the io scheduler, bodies convert through the shared GSON instance, and the
 * OkHttp client goes through RetrofitUrlManager with 60-second timeouts.
 */
package org.obrovo.commons.mvp;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class SimpleRetrofitRequest {

    /**
     * Each call builds a new Retrofit and OkHttpClient, so returned services share neither.
     */
    public static <T> T doPost(String baseUrl,Class<T> service){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(GSON.getGson))
                .client(getRequestClient())
                // enqueue() callbacks come back on the main thread, as Retrofit's Android platform
                // delivers them; off Dalvik Retrofit would run them on OkHttp's threads.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
        return retrofit.create(service);
    }

    /**
     * 配置 RetrofitUrlManager
     */
    private static OkHttpClient getRequestClient(){
        OkHttpClient.Builder builder =RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder());
        // 60*1000 ms is 60 seconds, applied alike to connect, read and write.
        builder.connectTimeout(60*1000,  TimeUnit.MILLISECONDS);
        builder.readTimeout(60*1000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60*1000, TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(true);
        builder.followRedirects(true);

        return builder.build();

    }
}
