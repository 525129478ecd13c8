/*
 * Sends the delete request for one staff id through the shared Retrofit service. It subscribes on
 * the IO scheduler and observes on the Android main thread, so the presenter's callbacks can
 * update views.
 */
package org.obrovo.msapp.modules.contacts.info

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService

class StaffInfoModel : BaseModel(), StaffInfoContact.IStaffInfoModel {

    override fun delCompanyStaff(staffId: Int?): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .delCompanyStuff(staffId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
