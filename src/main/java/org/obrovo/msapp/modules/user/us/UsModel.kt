/*
 * Gives the presenter three network calls: system info, suggestion submission and logout. Each one
 * gets the Retrofit service from the repository manager and calls one endpoint. It subscribes on
 * the IO scheduler and delivers results on the main thread, so callers can update views directly.
 * Nothing is sent until the returned Observable is subscribed.
 */
package org.obrovo.msapp.modules.user.us

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.SystemInfoEntity

class UsModel : BaseModel(), UsContact.IUsModel {

    override fun getSystemInfo(): Observable<BaseResponse<SystemInfoEntity>> {
        return iRepositoryManager
            .obtainRetrofitService(RequestService::class.java)
            .getSystemInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun submitSuggestion(msg: String): Observable<BaseResponse<Any>> {
        // msg goes to the endpoint unchanged, with no trimming or empty check here.
        return iRepositoryManager
            .obtainRetrofitService(RequestService::class.java)
            .submitSuggestion(msg)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun postLogout(): Observable<BaseResponse<Any>> {
        return iRepositoryManager
            .obtainRetrofitService(RequestService::class.java)
            .postLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
