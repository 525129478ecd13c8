/*
 * Handles the add or edit staff screen's three server calls: loading roles, updating an existing
 * staff member and creating a new one. Each method takes an observable from the model and binds it
 * to the view's DESTROY activity event. It then subscribes with a BaseSubscribeObserver whose
 * result and error callbacks pass the outcome to the matching view method.
 */
package org.obrovo.msapp.modules.contacts.add

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.AddStaffResultEntity
import org.obrovo.msapp.http.entity.RoleEntity

class AddStaffPresenter : BasePresenter<AddStaffContact.IAddStaffView, AddStaffModel>(),
    AddStaffContact.IAddStaffPresenter {


    override fun getRoleList() {
        // The observer is given the view cast to IBaseView; if the view does not implement
        // IBaseView, the cast throws ClassCastException.
        model.getRoleList().compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<ArrayList<RoleEntity>>, ArrayList<RoleEntity>>(
                view as IBaseView) {
                override fun result(result: ArrayList<RoleEntity>?) {
                    // A null role list is ignored, so the view keeps whatever roles it already
                    // shows.
                    result?.let { view.setRoleList(it) }
                }

                override fun error(code: Int?, message: String?) {
                }

            })
    }

    override fun updateStaffInfo(staffId: Int?, staffName: String?, staffPhone: String?, roleId: Int?) {
        model.updateStaffInfo(staffId, staffName, staffPhone, roleId)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view as IBaseView){
                override fun result(result: Any?) {
                    // The payload is not inspected; any call to result counts as a successful
                    // update.
                    view.onUpdateStaffSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    // onUpdateStaffFailed is only called when the error carries a non-null
                    // message.
                    message?.let { view.onUpdateStaffFailed(it) }
                }

            })
    }

    override fun addStaffInfo(staffName: String?, staffPhone: String?, roleId: Int?) {
        model.addStaffInfo(staffName, staffPhone, roleId)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<AddStaffResultEntity>, AddStaffResultEntity>(view as IBaseView){
                override fun result(result: AddStaffResultEntity?) {
                    // The new user id is passed on even when the result is null, so
                    // onAddStaffSuccess then receives null.
                    view.onAddStaffSuccess(result?.user_id)
                }

                override fun error(code: Int?, message: String?) {
                    message?.let { view.onAddStaffFailed(it) }
                }

            })
    }

}
