/*
 * Builds the two network requests of registration completion from the RequestService interface,
 * each subscribed on the IO scheduler with results observed on the main thread.
 */
package org.obrovo.msapp.modules.user.register

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.http.entity.UserPermissionEntity
import org.obrovo.msapp.supports.MMKVUtils

class PerfectInformationModel : BaseModel(), PerfectInformationContact.IPerfectInformationModel {
    override fun postRegister(
        phone_number: String?,
        user_name: String?,
        company_name: String?,
        password: String?
    ): Observable<BaseResponse<UserEntity>> {
        // Fields must be non-null; the service takes non-null strings. The call runs on IO and
        // results are delivered on the main thread.
        return iRepositoryManager
            .obtainRetrofitService(RequestService::class.java)
            .postRegister(phone_number!!, user_name!!, company_name!!, password!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The user id is read from the user_file store, so this call depends on the presenter having
     * saved the id from the registration response first. With no stored id, null is passed, and a
     * stored value that is not an integer makes toInt throw.
     */
    override fun getPermissionList(): Observable<BaseResponse<ArrayList<UserPermissionEntity>>> {
        return iRepositoryManager
            .obtainRetrofitService(RequestService::class.java)
            .getPermissionList(MMKVUtils.getString("user_file", "user_id")?.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
