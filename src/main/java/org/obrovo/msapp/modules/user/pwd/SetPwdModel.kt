/*
 * Sends the new password through the RequestService modifyPwd call obtained from the repository
 * manager, subscribing on the IO scheduler and delivering the response on the Android main thread
 * so callers may touch views directly.
 */
package org.obrovo.msapp.modules.user.pwd

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService

class SetPwdModel : BaseModel(), SetPwdContact.ISetPwdModel {
    override fun setPwd(pwd: String): Observable<BaseResponse<Any>> {
        return iRepositoryManager
            .obtainRetrofitService(RequestService::class.java)
            .modifyPwd(pwd)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
