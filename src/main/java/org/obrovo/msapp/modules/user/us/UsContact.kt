/*
 * Declares the contracts for a user screen. Each of the model's three requests returns an
 * Observable of BaseResponse. The view receives user info, an admin flag, system info and the
 * logout outcome, and the presenter offers loading user info, fetching system info and logging
 * out.
 */
package org.obrovo.msapp.modules.user.us

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.SystemInfoEntity
import org.obrovo.msapp.http.entity.UserEntity

interface UsContact {

    interface IUsModel : IBaseModel {
        fun getSystemInfo(): Observable<BaseResponse<SystemInfoEntity>>
        /**
         * This has the same signature as the feedback model's request, but IUsPresenter declares
         * no matching method.
         */
        fun submitSuggestion(msg: String): Observable<BaseResponse<Any>>
        fun postLogout(): Observable<BaseResponse<Any>>
    }

    interface IUsView : IBaseView {

        fun showUserInfo(userInfo: UserEntity.UserInfo)

        /**
         * This is a callback that receives the flag and returns nothing, not a query.
         */
        fun isUserAdmin(is_admin: Boolean)

        fun onGetSystemInfoSuccess(info: SystemInfoEntity)

        fun showLogoutSuccess()

        fun showLogoutFailure()
    }

    interface IUsPresenter : IBasePresenter {
        fun loadUserInfo()
        fun getSystemInfo()
        fun postLogout()
    }
}
