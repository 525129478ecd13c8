/*
 * Connects the verification-code view to VerifyCodeModel: each method subscribes to one model
 * request and forwards success or error to the matching view callback. Both streams are composed
 * with the view's DESTROY lifecycle event through RxLifecycle, so they end when the fragment is
 * destroyed.
 */
package org.obrovo.msapp.modules.user.register

import com.trello.rxlifecycle2.android.FragmentEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver

class VerifyCodePresenter : BasePresenter<VerifyCodeContact.IVerifyCodeView, VerifyCodeModel>(),
    VerifyCodeContact.IVerifyCodePresenter {

    override fun fetchVerifyCode(phone_number: String) {
        model.fetchVerifyCode(phone_number).compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<String>, String>(view) {
                override fun result(result: String?) {
                    view.setVerifyCodeResult(result)
                }

                // The error code is ignored; the view receives only the message.
                override fun error(code: Int?, message: String?) {
                    view.setVerifyCodeFailure(message)
                }
            })
    }

    override fun validateVerifyCode(phone_number: String?, sms_code: String?) {
        model.validateVerifyCode(phone_number, sms_code)
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                override fun result(result: Any?) {
                    view.showValidateVerifyCodeResult()
                }

                // Both code and message are dropped; the view shows its own fixed error text.
                override fun error(code: Int?, message: String?) {
                    view.showValidateVerifyCodeFailure()
                }
            })
    }
}
