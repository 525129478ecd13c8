/*
 * Defines the view, presenter and model contracts for logging out. The presenter's postLogout
 * triggers the model's request and reports success or failure back through the view's two
 * callbacks.
 */
package org.obrovo.msapp.modules.user.logout

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse

interface LogoutContact {

    interface ISettingView: IBaseView {
        fun showLogoutSuccess()

        fun showLogoutFailure()
    }

    interface ISettingPresenter: IBasePresenter {
        fun postLogout()
    }

    interface ISettingModel: IBaseModel {
        fun postLogout(): Observable<BaseResponse<Any>>
    }
}
