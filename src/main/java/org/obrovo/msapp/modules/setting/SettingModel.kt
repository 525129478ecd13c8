/*
 * Supplies the logout request from the Retrofit service obtained through the repository manager,
 * running the call on the IO scheduler and delivering results on the Android main thread so
 * subscribers can update views.
 */
package org.obrovo.msapp.modules.setting

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService

class SettingModel : BaseModel(), SettingContact.ISettingModel {
    override fun postLogout(): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .postLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
