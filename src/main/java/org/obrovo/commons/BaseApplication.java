/*
 * Keeps the running application in a static field during onCreate and initialises MMKV storage
 * with it. It also registers the backend domain with RetrofitUrlManager under
 * RequestService.MIAO_SUAN_DOMAIN, taking the URL from the system property or from
 * RequestService.BASE_URL.
 */
package org.obrovo.commons;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.obrovo.msapp.http.RequestService;

public class BaseApplication extends Application {
    /**
     * The system property that points the app's backend domain elsewhere; RequestService.BASE_URL
     * when unset.
     */
    public static final String BASE_URL_PROPERTY = "msapp.baseUrl";

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Throws a NullPointerException if called before onCreate has set instance.
     */
    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MMKV.initialize(this);
        RetrofitUrlManager.getInstance().putDomain(RequestService.MIAO_SUAN_DOMAIN,
                System.getProperty(BASE_URL_PROPERTY, RequestService.BASE_URL));
    }
}
