/*
 * Gives each model a repository manager built over the proxy from
 * DefaultRetrofitProxyImpl.getInstance(), clears it in onDestroy, and turns a parameter map into a
 * UTF-8 JSON request body through GSON.
 */
package org.obrovo.commons.mvp;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseModel implements IBaseModel {
    protected IRepositoryManager iRepositoryManager;

    public BaseModel(){
        DefaultRetrofitProxyImpl proxy = DefaultRetrofitProxyImpl.getInstance();
        iRepositoryManager =  new RepositoryManager(proxy);
    }

    @Override
    public void onDestroy() {
        iRepositoryManager = null;
    }

    public RequestBody createRequestBody(HashMap<String,Object> params){
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                GSON.toJsonString(params));
    }

}
