/*
 * Asks the model for a page of staff and forwards the unwrapped entity to the view. The
 * subscription is composed with the view's binding for the activity's DESTROY event, so its
 * lifetime is tied to the screen.
 */
package org.obrovo.msapp.modules.contacts.contact_list

import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.ContactStaffListEntity

class ContactListPresenter : BasePresenter<ContactListContact.IContactListView, ContactListModel>(), ContactListContact.IContactListPresenter {

    override fun getContactList(page_index: Int) {
        model.getContactList(page_index)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<ContactStaffListEntity>, ContactStaffListEntity>(view) {
                // The entity may be null, and it is passed to the view unchanged.
                override fun result(result: ContactStaffListEntity?) {
                    view.showContactListResult(result)
                }

                override fun error(code: Int?, message: String?) {

                }
            })
    }
}
