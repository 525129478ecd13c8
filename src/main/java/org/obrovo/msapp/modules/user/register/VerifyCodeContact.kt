/*
 * Defines the MVP contract for SMS verification codes. The model returns Observables wrapped in
 * BaseResponse. The presenter exposes the same two operations without return values and reports
 * outcomes through the view's success and failure callbacks. Fetch requires a non-null number,
 * while validate accepts a nullable number and code.
 */
package org.obrovo.msapp.modules.user.register

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse

interface VerifyCodeContact {

    interface IVerifyCodeModel: IBaseModel {
        /**
         * Fetch yields a String payload, but validate yields Any, and the view's validate
         * callbacks take no arguments.
         */
        fun fetchVerifyCode(phone_number: String): Observable<BaseResponse<String>>
        fun validateVerifyCode(phone_number: String?, sms_code: String?): Observable<BaseResponse<Any>>
    }

    interface IVerifyCodeView: IBaseView {
        fun setVerifyCodeResult(result: String?)
        fun setVerifyCodeFailure(message: String?)
        fun showValidateVerifyCodeResult()
        fun showValidateVerifyCodeFailure()
    }

    interface IVerifyCodePresenter: IBasePresenter {
        fun fetchVerifyCode(phone_number: String)
        fun validateVerifyCode(phone_number: String?, sms_code: String?)
    }

}
