/*
 * Declares the contract for loading a customer's notify-user list. The view receives success or
 * failure callbacks, the presenter exposes getUserList, and the model returns the raw response
 * stream that the presenter unwraps.
 */
package org.obrovo.msapp.modules.customer.todo.notifier

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.TodoNotifyUserEntity

class SelectTodoUserListContact {
    interface ISelectTodoUserListView : IBaseView {
        fun onGetTodoUserListFailed(msg: String)

        /**
         * Receives only the users list taken from the response payload.
         */
        fun onGetTodoUserListSuccesss(result: java.util.ArrayList<TodoNotifyUserEntity.Users>)
    }
    interface ISelectTodoUserListPresenter:IBasePresenter{
        fun getUserList(customer_id: Int)
    }
    interface ISelectTodoUserListModel:IBaseModel{
        fun getUserList(customer_id: Int): Observable<BaseResponse<TodoNotifyUserEntity>>

    }
}
