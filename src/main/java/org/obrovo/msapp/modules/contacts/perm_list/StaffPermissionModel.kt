/*
 * Wraps three RequestService calls (list, add and delete a staff permission) behind the model
 * interface. Each call gets the Retrofit service from the repository manager and returns an
 * Observable that does the network work on the IO scheduler and delivers results on the Android
 * main thread. The presenter can therefore update views directly from its observers.
 */
package org.obrovo.msapp.modules.contacts.perm_list

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.UserPermissionEntity

class StaffPermissionModel : BaseModel(), StaffPermissionContact.IStaffPermissionModel {
    override fun getStaffPermissionList(staffId: Int): Observable<BaseResponse<ArrayList<UserPermissionEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getPermissionList(staffId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Nullable ids are passed to the service as they are, with no check here.
     */
    override fun addStaffPerm(staffId: Int?, permId: Int?): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .addStaffPermission(staffId,permId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun delStaffPerm(staffId: Int?, permId: Int?): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .delStaffPermission(staffId,permId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
