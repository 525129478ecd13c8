/*
 * Presenter for the user screen: it shows the profile and admin flag cached in MMKV, fetches
 * system info and sends logout, passing each outcome to the view. Both requests are bound to the
 * fragment's DESTROY event, so their subscriptions end when the fragment is destroyed.
 */
package org.obrovo.msapp.modules.user.us

import com.alibaba.fastjson.JSON
import com.trello.rxlifecycle2.android.FragmentEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.SystemInfoEntity
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.supports.MMKVUtils

class UsPresenter : BasePresenter<UsContact.IUsView, UsModel>(), UsContact.IUsPresenter {
    override fun loadUserInfo() {
        val userInfo = MMKVUtils.getString("user_file", "user_info")
        // With no stored profile nothing is shown, but the admin flag below is still read and
        // reported.
        userInfo?.let {
            view.showUserInfo(JSON.parseObject(it, UserEntity.UserInfo::class.java))
        }
        val isAdmin = MMKVUtils.getBool("user_file", "user_is_admin")
        view.isUserAdmin(isAdmin)
    }

    override fun getSystemInfo() {
        model.getSystemInfo().compose(view.bindFragmentEvent(FragmentEvent.DESTROY)).subscribe(object: BaseSubscribeObserver<BaseResponse<SystemInfoEntity>, SystemInfoEntity>(view) {
            override fun result(result: SystemInfoEntity?) {
                result?.let { view.onGetSystemInfoSuccess(it) }
            }

            override fun error(code: Int?, message: String?) {
            }
        })
    }

    override fun postLogout() {
        model.postLogout().compose(view.bindFragmentEvent(FragmentEvent.DESTROY)).subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
            override fun result(result: Any?) {
                // Clearing all of "user_file" drops both keys that loadUserInfo reads, and this
                // runs before the view is told; on error the store is left untouched.
                MMKVUtils.clear("user_file")
                view.showLogoutSuccess()
            }
            override fun error(code: Int?, message: String?) {
                view.showLogoutFailure()
            }
        })
    }
}
