/*
 * Performs logout for the settings screen by subscribing to the model's request, bound to the
 * activity's DESTROY event so the subscription ends with the screen. A successful response clears
 * the stored user data and then tells the view, while an error only reports failure and leaves
 * stored data untouched.
 */
package org.obrovo.msapp.modules.setting

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.supports.MMKVUtils

class SettingPresenter : BasePresenter<SettingContact.ISettingView, SettingModel>(),
    SettingContact.ISettingPresenter {

    override fun postLogout() {
        model.postLogout()
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view as IBaseView) {
                    override fun result(result: Any?) {
                        // Cleared before the view callback, so the user_file data that UsPresenter
                        // reads is already gone when the view reacts to success.
                        MMKVUtils.clear("user_file")
                        this@SettingPresenter.view.showLogoutSuccess()
                    }

                    override fun error(code: Int?, message: String?) {
                        this@SettingPresenter.view.showLogoutFailure()
                    }

                })
    }
}
