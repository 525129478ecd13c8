/*
 * Defines the roles for deleting one staff member: the presenter takes a nullable id, the model
 * returns the server response stream, and the view is told of success or receives the failure
 * message.
 */
package org.obrovo.msapp.modules.contacts.info

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse

interface StaffInfoContact {

    interface IStaffInfoPresenter: IBasePresenter {
        fun delCompanyStaff(staffId: Int?)
    }

    interface IStaffInfoView : IBaseView {
        fun onDelStaffSuccess()
        fun onDelStaffFailed(message: String?)
    }

    interface IStaffInfoModel: IBaseModel {
        fun delCompanyStaff(staffId: Int?): Observable<BaseResponse<Any>>
    }

}
