/*
 * Sets out the MVP roles for the staff permission screen. The presenter loads a staff member's
 * grouped permissions and handles checkbox toggles. The model returns Observables for loading,
 * adding and deleting a permission. The view receives the loaded list or a failure callback for
 * each operation.
 */
package org.obrovo.msapp.modules.contacts.perm_list

import io.reactivex.Observable
import java.util.ArrayList
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.UserPermissionEntity

interface StaffPermissionContact {
    interface IStaffPermissionPresenter : IBasePresenter {
        fun getStaffPermissionList(staffId: Int)

        /**
         * Has the same shape as the adapters' (Int, Int, Boolean) callback, except that staffId
         * may be null here.
         */
        fun onPermCheckboxToggled(staffId: Int?, permId: Int, isChecked: Boolean)

        fun setStaffPermission(staffId: Int, permId: Int)
    }

    interface IStaffPermissionModel : IBaseModel {
        fun getStaffPermissionList(staffId: Int): Observable<BaseResponse<java.util.ArrayList<UserPermissionEntity>>>

        fun addStaffPerm(staffId: Int?, permId: Int?): Observable<BaseResponse<Any>>

        fun delStaffPerm(staffId: Int?, permId: Int?): Observable<BaseResponse<Any>>
    }

    interface IStaffPermissionView : IBaseView {
        fun onGetPermissionListFailed()
        fun onGetPermissionListSuccess(result: ArrayList<UserPermissionEntity>?)
        fun onDelPermissionFailed(message: String?)
        fun onAddPermissionFailed(message: String?)
    }
}
