/*
 * Builds the logout request from the Retrofit RequestService supplied by the repository manager.
 * The call runs on the RxJava io scheduler and its result is delivered on the Android main thread,
 * where the presenter updates the view.
 */
package org.obrovo.msapp.modules.user.logout

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService

class LogoutModel: BaseModel(), LogoutContact.ISettingModel {
    override fun postLogout(): Observable<BaseResponse<Any>> {
        return  iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .postLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
