/*
 * Supplies the main screen's network calls by wrapping RequestService endpoints obtained from the
 * repository manager. Every method builds the same chain: obtain the Retrofit service, call one
 * endpoint, run the request on the IO scheduler, and deliver results on the Android main thread so
 * subscribers can touch views directly. The Observables are returned unsubscribed, and the
 * presenter's subscription sets each request going.
 */
package org.obrovo.msapp.modules

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.obrovo.msapp.http.entity.UpdateVersionEntity
import org.obrovo.msapp.http.entity.UserInfoEntity
import org.obrovo.msapp.http.entity.UserPermissionEntity
import org.obrovo.msapp.supports.MMKVUtils

class MainModel : BaseModel(), MainContact.IMainModel {
    override fun getUserInfo(): Observable<BaseResponse<UserInfoEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The user id is read from the "user_file" MMKV store and parsed as an Int as soon as this
     * method runs. If no id is stored, null is passed to the endpoint. A non-numeric value throws
     * NumberFormatException before any Observable is returned.
     */
    override fun getPermissionList(): Observable<BaseResponse<ArrayList<UserPermissionEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getPermissionList(
                MMKVUtils.getString(
                    "user_file",
                    "user_id"
                )?.toInt()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getVersionUpdate(): Observable<BaseResponse<UpdateVersionEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getVersionUpdate()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getReceivedTodos(): Observable<BaseResponse<TodoItemListEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getReceivedTodos()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateUserRegistrationId(registrationId: String): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .updateRegistrationId(registrationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
