/*
 * Handles phone login: it fetches an SMS verification code, or logs in with an SMS code or a
 * password, then stores the returned user data and permission flags in the "user_file" MMKV store
 * before it notifies the view. Both login paths write the same keys, set has_login, and then call
 * getUserPermission. That method fetches the permission list and maps each item_id onto a boolean
 * key. The view's setLoginResult runs only after this second request ends, whether it succeeds or
 * fails. Each request is composed with the view's binding to the activity's DESTROY event.
 */
package org.obrovo.msapp.modules.user.login

import com.alibaba.fastjson.JSON
import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.http.entity.UserPermissionEntity
import org.obrovo.msapp.supports.MMKVUtils

class LoginPresenter: BasePresenter<LoginContact.ILoginView, LoginModel>(),
    LoginContact.ILoginPresenter {
    /**
     * The view gets the returned string on success. On error it gets only the message; the error
     * code is not passed on.
     */
    override fun fetchVerifyCode(phone_number: String) {
        model.fetchVerifyCode(phone_number)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<String>, String>(view) {
                override fun result(result: String?) {
                    view.setVerifyCodeResult(result)
                }

                override fun error(code: Int?, message: String?) {
                    view.setVerifyCodeFailure(message)
                }
            })
    }

    override fun submitLogin(phone_number: String, sms_code: String) {
        model.submitLogin(phone_number, sms_code)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<UserEntity>, UserEntity>(view) {
                override fun result(result: UserEntity?) {
                    // If the response carries a null entity, nothing is stored and no view
                    // callback runs, so the login screen gets no result.
                    result?.let {
                        // user_info is stored as a fastjson string and must be parsed back with
                        // the same library when read.
                        val userJson = JSON.toJSONString(result.user_info)
                        MMKVUtils.saveString("user_file", "user_info", userJson)
                        MMKVUtils.saveString("user_file", "user_phone", phone_number)
                        MMKVUtils.saveString("user_file", "user_id", result.user_id.toString())

                        // Only an is_admin of exactly 1 saves true; 0, 2 or any other value saves
                        // false.
                        MMKVUtils.saveBool("user_file", "user_is_admin", result.is_admin == 1)

                        MMKVUtils.saveBool("user_file", "has_login", true)

                        // The permission request is chained here, so setLoginResult runs only
                        // after the permissions have been written. The user entity is passed along
                        // for that final callback.
                        getUserPermission(it)
                    }
                }

                override fun error(code: Int?, message: String?) {
                    view.setLoginFailure(message)
                }
            })
    }

    /**
     * This mirrors submitLogin key for key, so a reader of "user_file" cannot tell which login
     * method was used.
     */
    override fun doPasswordLogin(phone_number: String, passWord: String) {
        model.doPasswordLogin(phone_number, passWord)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<UserEntity>, UserEntity>(view) {
                override fun result(result: UserEntity?) {
                    result?.let {
                        val userJson = JSON.toJSONString(result.user_info)

                        MMKVUtils.saveString("user_file", "user_info", userJson)
                        MMKVUtils.saveString("user_file", "user_phone", phone_number!!)
                        MMKVUtils.saveString("user_file", "user_id", result.user_id.toString())
                        MMKVUtils.saveBool("user_file", "user_is_admin", result.is_admin == 1)
                        MMKVUtils.saveBool("user_file", "has_login", true)

                        getUserPermission(it)
                    }
                }

                override fun error(code: Int?, message: String?) {
                    view.setLoginFailure(message)
                }
            })
    }

    /**
     * userResult is passed through unchanged so both callbacks below can finish the login with it.
     */
    private fun getUserPermission(userResult : UserEntity) {

        model.getPermissionList()
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<ArrayList<UserPermissionEntity>>, ArrayList<UserPermissionEntity>>(view) {
                // A null list, or an item with null permissions, is skipped without error. The
                // login still completes below.
                override fun result(result: java.util.ArrayList<UserPermissionEntity>?) {
                    result?.let {
                        for (item in it) {
                            item.permissions?.let {
                                for (permission in it) {
                                    updateUserPermission(permission)
                                }
                            }
                        }
                    }

                    view.setLoginResult(userResult)
                }

                // A failed permission request still completes the login. Any permission keys
                // already in "user_file" keep their earlier values.
                override fun error(code: Int?, message: String?) {
                    view.setLoginResult(userResult)
                }
            })
    }

    /**
     * This maps a permission's item_id to one boolean key. Ids with no branch are ignored. Ids
     * that are absent from the list leave their key untouched. For example, item_id 101 with
     * selected 1 saves PERMISSION_WRITE_FINANCE_FLOW as true, while selected 0 or null saves
     * false.
     */
    private fun updateUserPermission(permission: UserPermissionEntity.PermissionsDTO) {
        when(permission.item_id) {
            1 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_WRITE_BUDGET_BALANCE_KEY",
                        permission.selected != null && permission.selected == 1)
            }

            2 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_EXAMINE_BUDGET_BALANCE",
                    permission.selected!=null&&permission.selected==1)
            }

            3 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_WRITE_BUDGET_TEMPLATE",
                    permission.selected!=null&&permission.selected==1)

            }

            101 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_WRITE_FINANCE_FLOW",
                    permission.selected!=null&&permission.selected==1)

            }

            102 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_READ_FINANCE_FLOW",
                    permission.selected!=null&&permission.selected==1)
            }

            103 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_READ_FINANCE_WARN",
                    permission.selected!=null&&permission.selected==1)
            }

            201 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_MANAGER_COMPANY_USER",
                    permission.selected!=null&&permission.selected==1)
            }

            202 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_OPERATOR_COMPANY_INFO",
                    permission.selected!=null&&permission.selected==1)
            }

            301 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_READ_BUSINESS_BOARD",
                    permission.selected!=null&&permission.selected==1)
            }

            302 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_READ_FINANCE_BOARD",
                    permission.selected!=null&&permission.selected==1)
            }

            401 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_WRITE_FOLLOWER_CUSTOMER",
                    permission.selected!=null&&permission.selected==1)
            }

            402 -> {
                MMKVUtils.saveBool("user_file", "PERMISSION_READ_ALL_CUSTOMER",
                    permission.selected!=null&&permission.selected==1)
            }
        }
    }
}
