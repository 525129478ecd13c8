package org.obrovo.msapp.modules.customer.todo.detail

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.TodoDetailEntity

interface TodoDetailContact {
    interface ITodoDetailModel: IBaseModel {
        fun getTodoDetail(todo_id: Int): Observable<BaseResponse<TodoDetailEntity>>
        fun confirmTodo(todo_id: Int): Observable<BaseResponse<Any>>
    }
    /**
     * The presenter calls these on the main thread; the failure callbacks receive the message from
     * the response.
     */
    interface ITodoDetailView: IBaseView{
        fun onGetTodoDetailSuccess(detail: TodoDetailEntity)
        fun onGetTodoDetailFailed(msg: String)
        fun onConfirmTodoSuccess()
        fun onConfirmTodoFailed(msg: String)

    }
    interface ITodoDetailPresenter: IBasePresenter {
        fun getTodoDetail(todo_id: Int)
        fun confirmTodo(todo_id: Int)
    }
}
