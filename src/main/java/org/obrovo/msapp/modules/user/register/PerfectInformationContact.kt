/*
 * Declares the roles of the registration-completion step. The presenter receives phone number,
 * user name, company name and password. The model exposes both the registration request, which
 * answers with a UserEntity, and the permission-list request that follows it. The view only hears
 * whether the whole sequence succeeded or failed.
 */
package org.obrovo.msapp.modules.user.register

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.http.entity.UserPermissionEntity

interface PerfectInformationContact {
    interface IPerfectInformationView : IBaseView {
        fun showRegisterSuccess()

        fun showRegisterFailure(message: String?)
    }

    interface IPerfectInformationModel : IBaseModel {
        fun postRegister(
            phone_number: String?,
            user_name: String?,
            company_name: String?,
            password: String?
        ): Observable<BaseResponse<UserEntity>>

        fun getPermissionList(): Observable<BaseResponse<ArrayList<UserPermissionEntity>>>
    }

    interface IPerfectInformationPresenter : IBasePresenter {
        fun postRegister(
            phone_number: String?,
            user_name: String?,
            company_name: String?,
            password: String?
        )
    }
}
