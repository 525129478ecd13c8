/*
 * Declares the three roles of the to-do list screen. The model returns the list request as an
 * Observable, the presenter runs it, and the view receives either the list entity or a failure
 * message.
 */
package org.obrovo.msapp.modules.todo

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.TodoItemListEntity

/**
 * 界面操作contract
 */
interface TodoFragmentContact {

    interface ITodoListView : IBaseView {
        fun onGetTodoListSuccess(itemList: TodoItemListEntity)
        fun onGetTodoListFailed(msg: String)
    }

    interface ITodoListPresenter : IBasePresenter {
        fun getReceivedTodos()
    }

    interface ITodoListModel : IBaseModel {
        fun getReceivedTodos(): Observable<BaseResponse<TodoItemListEntity>>
    }
}
