/*
 * Defines the main screen's MVP contract. The model returns RxJava Observables of
 * BaseResponse-wrapped payloads. The presenter exposes matching no-result methods that subscribe
 * to those Observables, and the view receives the outcomes it needs through its two callbacks.
 */
package org.obrovo.msapp.modules

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.obrovo.msapp.http.entity.UpdateVersionEntity
import org.obrovo.msapp.http.entity.UserInfoEntity
import org.obrovo.msapp.http.entity.UserPermissionEntity

interface MainContact {
    interface IMainModel : IBaseModel {
        fun getUserInfo(): Observable<BaseResponse<UserInfoEntity>>

        /**
         * Each list entry is a permission group that holds its own list of individual permissions.
         */
        fun getPermissionList(): Observable<BaseResponse<ArrayList<UserPermissionEntity>>>

        fun getVersionUpdate(): Observable<BaseResponse<UpdateVersionEntity>>

        fun getReceivedTodos(): Observable<BaseResponse<TodoItemListEntity>>

        fun updateUserRegistrationId(registrationId: String): Observable<BaseResponse<Any>>
    }

    interface IMainView : IBaseView {
        fun getTodosSuccess(todos: TodoItemListEntity)

        /**
         * The presenter calls this only when the server's version number is above the installed
         * version code.
         */
        fun showVersionUpdate(versionEntity: UpdateVersionEntity)
    }

    interface IMainPresenter : IBasePresenter {
        fun getUserInfo()

        fun getPermissionList()

        fun getVersionUpdate()

        fun getReceivedTodos()

        fun updateUserRegistrationId(registrationId: String)
    }
}
