/*
 * Sends the logout request. On success it empties the local "user_file" store and then tells the
 * view; on failure the stored session data stays and the view shows the failure.
 */
package org.obrovo.msapp.modules.user.logout

import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.supports.MMKVUtils

class LogoutPresenter : BasePresenter<LogoutContact.ISettingView, LogoutModel>() , LogoutContact.ISettingPresenter {

    override fun postLogout() {
        model.postLogout()
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                override fun result(result: Any?) {
                    // The response body is ignored. This clears the same "user_file" store that
                    // the login presenter fills with user info, has_login and permission flags,
                    // and it does so before the view is told.
                    MMKVUtils.clear("user_file")

                    view.showLogoutSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    view.showLogoutFailure()
                }
            })
    }
}
