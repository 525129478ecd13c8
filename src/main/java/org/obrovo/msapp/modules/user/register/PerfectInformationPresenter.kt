/*
 * Drives registration completion as two chained requests, both tied to the fragment's DESTROY
 * event so they are disposed with the screen. A successful registration response is written to the
 * user_file store, including the user id, and only then is the permission list fetched, because
 * the model reads that id back from the store. Each permission received becomes a boolean flag.
 * showRegisterSuccess is called only after the permission request succeeds, and an error in either
 * request ends in showRegisterFailure.
 */
package org.obrovo.msapp.modules.user.register

import com.alibaba.fastjson.JSON
import com.trello.rxlifecycle2.android.FragmentEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.http.entity.UserPermissionEntity
import org.obrovo.msapp.supports.MMKVUtils

class PerfectInformationPresenter :
    BasePresenter<PerfectInformationContact.IPerfectInformationView, PerfectInformationModel>(),
    PerfectInformationContact.IPerfectInformationPresenter {

    override fun postRegister(
        phone_number: String?,
        user_name: String?,
        company_name: String?,
        password: String?
    ) {
        model.postRegister(phone_number, user_name, company_name, password)
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<UserEntity>, UserEntity>(view as IBaseView) {
                // A null payload from a successful response writes nothing and calls neither view
                // callback, so the screen gets no outcome in that case.
                override fun result(result: UserEntity?) {
                    if (result != null) {
                        // The nested user_info object is stored as a JSON string produced by
                        // fastjson, and the phone number comes from the call arguments rather than
                        // from the response.
                        MMKVUtils.saveString(
                            "user_file", "user_info",
                            JSON.toJSONString(result.user_info)
                        )
                        MMKVUtils.saveString(
                            "user_file", "user_phone",
                            phone_number!!
                        )
                        MMKVUtils.saveString(
                            "user_file", "user_id",
                            result.user_id.toString()
                        )
                        // has_login is set to true before permissions are fetched, so if the
                        // permission request then fails, the stored state already says logged in
                        // while the view is told registration failed.
                        MMKVUtils.saveBool(
                            "user_file", "has_login", true
                        )
                        // Must stay after the user_id write above, since getPermissionList reads
                        // the id from the store rather than taking it as an argument.
                        getUserPermission(result)
                    }
                }

                override fun error(code: Int?, message: String?) {
                    view.showRegisterFailure(message)
                }
            })
    }

    private fun getUserPermission(userResult: UserEntity) {
        model.getPermissionList()
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
            .subscribe(object :
                BaseSubscribeObserver<BaseResponse<ArrayList<UserPermissionEntity>>, ArrayList<UserPermissionEntity>>(
                    view as IBaseView
                ) {
                override fun result(result: ArrayList<UserPermissionEntity>?) {
                    // The list is grouped: each parent entry holds a permissions list, and every
                    // child is passed to updateUserPermission. Null lists at either level are
                    // skipped, and a null result still reaches showRegisterSuccess with no flags
                    // written.
                    result?.forEach { parent ->
                        parent.permissions?.forEach { permission ->
                            updateUserPermission(permission)
                        }
                    }
                    view.showRegisterSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    view.showRegisterFailure(message)
                }
            })
    }


    /**
     * Maps a permission's item_id to one boolean key in user_file, true only when selected is 1.
     * For example, item_id 102 with selected 1 stores PERMISSION_READ_FINANCE_FLOW as true, while
     * selected 0 or 2 stores false. Ids outside the listed cases write nothing, so any earlier
     * value under a key not matched here is left as it was.
     */
    private fun updateUserPermission(permission: UserPermissionEntity.PermissionsDTO) {
        when (permission.item_id) {
            1 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_WRITE_BUDGET_BALANCE_KEY",
                    permission.selected == 1
                )
            }
            2 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_EXAMINE_BUDGET_BALANCE",
                    permission.selected == 1
                )
            }
            3 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_WRITE_BUDGET_TEMPLATE",
                    permission.selected == 1
                )
            }
            101 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_WRITE_FINANCE_FLOW",
                    permission.selected == 1
                )
            }
            102 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_READ_FINANCE_FLOW",
                    permission.selected == 1
                )
            }
            103 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_READ_FINANCE_WARN",
                    permission.selected == 1
                )
            }
            201 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_MANAGER_COMPANY_USER",
                    permission.selected == 1
                )
            }
            202 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_OPERATOR_COMPANY_INFO",
                    permission.selected == 1
                )
            }
            301 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_READ_BUSINESS_BOARD",
                    permission.selected == 1
                )
            }
            302 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_READ_FINANCE_BOARD",
                    permission.selected == 1
                )
            }
            401 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_WRITE_FOLLOWER_CUSTOMER",
                    permission.selected == 1
                )
            }
            402 -> {
                MMKVUtils.saveBool(
                    "user_file",
                    "PERMISSION_READ_ALL_CUSTOMER",
                    permission.selected == 1
                )
            }
        }
    }
}
