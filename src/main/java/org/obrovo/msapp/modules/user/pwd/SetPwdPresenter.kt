/*
 * Connects the set-password request to the view. The model's Observable is bound to the activity's
 * DESTROY event so the request is disposed when the screen is destroyed, and the observer turns a
 * response into onSetPwdSuccess, ignoring its payload, or into onSetPwdFailed with the error
 * message.
 */
package org.obrovo.msapp.modules.user.pwd

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver

class SetPwdPresenter : BasePresenter<SetPwdContact.ISetPwdView, SetPwdModel>(),
    SetPwdContact.ISetPwdPresenter {

    override fun setPwd(pwd: String) {
        model.setPwd(pwd)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view as IBaseView) {
                override fun result(result: Any?) {
                    view.onSetPwdSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    view.onSetPwdFailed(message!!)
                }
            })
    }
}
