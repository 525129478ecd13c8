/*
 * Contract tying the login view, model and presenter together. The presenter takes a phone number
 * with either an SMS code or a password. The model returns each request as an Observable of
 * BaseResponse, and the view receives either a result or a failure message. The model also offers
 * getPermissionList, which the presenter interface does not declare.
 */
package org.obrovo.msapp.modules.user.login

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.http.entity.UserPermissionEntity
import java.util.ArrayList

interface LoginContact {

    interface ILoginView : IBaseView {
        fun setVerifyCodeResult(result: String?)

        fun setVerifyCodeFailure(message: String?)

        fun setLoginResult(result: UserEntity)

        fun setLoginFailure(message: String?)
    }

    interface ILoginModel : IBaseModel {
        fun fetchVerifyCode(phone_number: String) : Observable<BaseResponse<String>>
        fun doPasswordLogin(phone_number: String, passWord: String) : Observable<BaseResponse<UserEntity>>
        /**
         * Login by SMS code, as opposed to doPasswordLogin.
         */
        fun submitLogin(phone_number: String, sms_code: String): Observable<BaseResponse<UserEntity>>

        fun getPermissionList() : Observable<BaseResponse<ArrayList<UserPermissionEntity>>>
    }


    interface ILoginPresenter : IBasePresenter {
        fun fetchVerifyCode(phone_number: String)
        fun doPasswordLogin(phone_number: String, passWord: String)
        fun submitLogin(phone_number: String, sms_code: String)

    }
}
