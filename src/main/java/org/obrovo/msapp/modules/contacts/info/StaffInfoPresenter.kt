/*
 * Runs the staff delete and maps its outcome to the two view callbacks. The subscription is
 * composed with the view's binding for the activity's DESTROY event.
 */
package org.obrovo.msapp.modules.contacts.info

import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver

class StaffInfoPresenter : BasePresenter<StaffInfoContact.IStaffInfoView, StaffInfoModel>(), StaffInfoContact.IStaffInfoPresenter {
    override fun delCompanyStaff(staffId: Int?) {
        model.delCompanyStaff(staffId)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object :
                BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                // The payload is ignored, and reaching this callback alone counts as success.
                override fun result(result: Any?) {
                    view.onDelStaffSuccess()
                }

                // Only the message is forwarded to the view, and the code is not used.
                override fun error(code: Int?, message: String?) {
                    view.onDelStaffFailed(message)
                }

            })
    }
}
