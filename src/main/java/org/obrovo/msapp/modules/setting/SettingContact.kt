/*
 * Declares the logout contract for the settings screen: the model returns the logout request as an
 * Observable, the presenter triggers it, and the view gets either a success or a failure callback.
 */
package org.obrovo.msapp.modules.setting

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse

interface SettingContact {

    interface ISettingModel : IBaseModel {
        fun postLogout(): Observable<BaseResponse<Any>>
    }

    interface ISettingView : IBaseView {
        fun showLogoutSuccess()

        fun showLogoutFailure()
    }

    interface ISettingPresenter : IBasePresenter {
        fun postLogout()
    }
}
