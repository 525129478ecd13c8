/*
 * Declares the three roles of the set-password screen: the view receives a success or failure
 * callback, the presenter takes the chosen password, and the model returns an Observable of the
 * server response, whose payload type is Any.
 */
package org.obrovo.msapp.modules.user.pwd

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse

class SetPwdContact {
    interface ISetPwdView : IBaseView{
        /**
         * 设置登录密码成功
         */
        fun onSetPwdSuccess()

        /**
         * 设置登录密码失败
         */
        fun onSetPwdFailed(msg:String)
    }

    interface ISetPwdModel : IBaseModel{
        /**
         * 设置登录密码
         */
        fun  setPwd(pwd:String):Observable<BaseResponse<Any>>
    }

    interface ISetPwdPresenter: IBasePresenter{
        /**
         * 设置登录密码
         */
        fun  setPwd(pwd: String)
    }
}
