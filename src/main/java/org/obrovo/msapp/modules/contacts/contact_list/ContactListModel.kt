/*
 * Fetches one page of company staff through the shared Retrofit service. The request runs on the
 * RxJava IO scheduler and results are delivered on the Android main thread, so subscribers can
 * update views directly.
 */
package org.obrovo.msapp.modules.contacts.contact_list

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.ContactStaffListEntity

class ContactListModel : BaseModel(), ContactListContact.IContactListModel {

    override fun getContactList(page_index: Int): Observable<BaseResponse<ContactStaffListEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCompanyStaffList(page_index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
