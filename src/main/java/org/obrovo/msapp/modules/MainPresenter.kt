package org.obrovo.msapp.modules

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.obrovo.msapp.http.entity.UpdateVersionEntity
import org.obrovo.msapp.http.entity.UserInfoEntity
import org.obrovo.msapp.http.entity.UserPermissionEntity
import org.obrovo.msapp.supports.MMKVUtils
import org.obrovo.msapp.supports.UIUtils

class MainPresenter : BasePresenter<MainContact.IMainView, MainModel>(), MainContact.IMainPresenter {
    override fun getUserInfo() {
        // The view is dereferenced both for the lifecycle transformer and for the observer, so
        // every method here needs a view in place when it is called.
        model.getUserInfo()
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<UserInfoEntity>, UserInfoEntity>(view) {
                override fun result(result: UserInfoEntity?) {
                }

                override fun error(code: Int?, message: String?) {
                }
            })
    }

    override fun getPermissionList() {
        model.getPermissionList()
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object :
                BaseSubscribeObserver<BaseResponse<ArrayList<UserPermissionEntity>>, ArrayList<UserPermissionEntity>>(
                    view
                ) {
                override fun result(result: ArrayList<UserPermissionEntity>?) {
                    // A null result writes nothing and leaves earlier stored flags as they were.
                    if (result != null) {
                        // Each group's permissions are walked in order, and a group whose list is
                        // null is skipped. If two entries share an item id, the later one
                        // overwrites the earlier one's stored flag.
                        result.forEach { group ->
                            group.permissions?.forEach { permission ->
                                updateUserPermission(permission)
                            }
                        }
                    }
                }

                override fun error(code: Int?, message: String?) {
                }
            })
    }

    override fun getVersionUpdate() {
        model.getVersionUpdate()
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<UpdateVersionEntity>, UpdateVersionEntity>(view) {
                override fun result(result: UpdateVersionEntity?) {
                    // Offer the update only when the server version is newer than the installed build
                    if (result != null && result.version_number > (UIUtils.getVersionCode(view.context) ?: 0)) {
                        view.showVersionUpdate(result)
                    }
                }

                override fun error(code: Int?, message: String?) {
                }
            })
    }

    override fun getReceivedTodos() {
        model.getReceivedTodos()
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<TodoItemListEntity>, TodoItemListEntity>(
                view
            ) {
                override fun result(result: TodoItemListEntity?) {
                    view.getTodosSuccess(result!!)
                }

                override fun error(code: Int?, message: String?) {
                }
            })
    }

    override fun updateUserRegistrationId(registrationId: String) {
        // The registration id is sent once this subscription starts. Neither success nor failure
        // leads to any further action here.
        model.updateUserRegistrationId(registrationId)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : BaseSubscribeObserver<BaseResponse<Any>, Any>(
                    view
                ) {
                    override fun result(result: Any?) {

                    }

                    override fun error(code: Int?, message: String?) {
                    }
                }
            )
    }

    // Stores each permission flag under its key, chosen by the permission's item id
    private fun updateUserPermission(permission: UserPermissionEntity.PermissionsDTO) {
        // Only a selected value equal to 1 counts as granted. A value of 0, null or any other
        // number stores false.
        val isSelected = permission.selected?.equals(1) ?: false
        // An item id outside the ten listed here matches no branch and stores nothing, so its key
        // keeps whatever value it held before. Every key shares the "user_file" store with the
        // user id read by the model.
        when (permission.item_id) {
            1 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_WRITE_BUDGET_BALANCE_KEY",
                    isSelected
                )
            }
            2 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_EXAMINE_BUDGET_BALANCE",
                    isSelected
                )
            }
            3 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_WRITE_BUDGET_TEMPLATE",
                    isSelected
                )
            }
            101 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_WRITE_FINANCE_FLOW",
                    isSelected
                )
            }
            102 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_READ_FINANCE_FLOW",
                    isSelected
                )
            }
            103 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_READ_FINANCE_WARN",
                    isSelected
                )
            }
            201 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_MANAGER_COMPANY_USER",
                    isSelected
                )
            }
            202 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_OPERATOR_COMPANY_INFO",
                    isSelected
                )
            }
            301 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_READ_BUSINESS_BOARD",
                    isSelected
                )
            }
            302 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_READ_FINANCE_BOARD",
                    isSelected
                )
            }
        }
    }
}
