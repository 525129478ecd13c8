/*
 * Defines the three roles for paging through company staff: the presenter takes a page index, the
 * model returns the server response stream, and the view receives the entity unwrapped from that
 * response.
 */
package org.obrovo.msapp.modules.contacts.contact_list

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.ContactStaffListEntity

interface ContactListContact {

    interface IContactListPresenter: IBasePresenter {
        fun getContactList(page_index: Int)
    }

    interface IContactListView : IBaseView {
        fun showContactListResult(result: ContactStaffListEntity?)
    }

    interface IContactListModel: IBaseModel {
        fun getContactList(page_index: Int): Observable<BaseResponse<ContactStaffListEntity>>
    }

}
