/*
 * Links the permission model to the screen. Each request is composed with the view's lifecycle
 * binding, so the subscription ends when the activity reaches DESTROY. The request is then
 * subscribed with a BaseSubscribeObserver built on the same view, whose result and error hooks
 * forward outcomes to the view callbacks. Loading the list reports success or failure. Checkbox
 * changes send add or delete requests and report only their failures.
 */
package org.obrovo.msapp.modules.contacts.perm_list

import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.UserPermissionEntity

class StaffPermissionPresenter : BasePresenter<StaffPermissionContact.IStaffPermissionView, StaffPermissionModel>(),
    StaffPermissionContact.IStaffPermissionPresenter {
    /**
     * The list arrives on the main thread, as the model sets it up, so the view can apply it
     * straight to the adapter.
     */
    override fun getStaffPermissionList(staffId: Int) {
        model.getStaffPermissionList(staffId)
            .compose<BaseResponse<ArrayList<UserPermissionEntity>>>(
                getView().bindActivityEvent(
                    ActivityEvent.DESTROY
                )
            )
            .subscribe(object :
                BaseSubscribeObserver<BaseResponse<ArrayList<UserPermissionEntity>>, ArrayList<UserPermissionEntity>>(
                    view as IBaseView
                ) {
                override fun result(result: ArrayList<UserPermissionEntity>?) {
                    getView().onGetPermissionListSuccess(result)
                }

                // The error code and message are dropped, and the view is only told that loading
                // failed.
                override fun error(code: Int?, message: String?) {
                    getView().onGetPermissionListFailed()
                }


            })
    }

    override fun setStaffPermission(staffId: Int, permId: Int) {
        TODO("Not yet implemented")
    }

    /**
     * A true isChecked sends delStaffPerm and false sends addStaffPerm for the same staff and
     * permission ids. Success does nothing, so the list on screen is not reloaded after the
     * change.
     */
    override fun onPermCheckboxToggled(staffId: Int?, permId: Int, isChecked: Boolean) {
        if (isChecked) {
            model.delStaffPerm(staffId, permId)?.compose(
                view.bindActivityEvent(ActivityEvent.DESTROY)
            )?.subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(
                view as IBaseView
            ) {
                override fun result(result: Any?) {
                }

                // Both branches report failure through onAddPermissionFailed, so the view shows
                // the server message as a toast.
                override fun error(code: Int?, message: String?) {
                    this@StaffPermissionPresenter.view.onAddPermissionFailed(message)
                }

            })
        } else {
            model.addStaffPerm(staffId, permId)?.compose(
                view.bindActivityEvent(ActivityEvent.DESTROY)
            )?.subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(
                view as IBaseView
            ) {
                override fun result(result: Any?) {
                }

                override fun error(code: Int?, message: String?) {
                    this@StaffPermissionPresenter.view.onAddPermissionFailed(message)
                }

            })
        }

    }
}
