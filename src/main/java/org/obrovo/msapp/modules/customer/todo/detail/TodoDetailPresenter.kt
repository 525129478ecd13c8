package org.obrovo.msapp.modules.customer.todo.detail

import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.TodoDetailEntity

class TodoDetailPresenter : BasePresenter<TodoDetailContact.ITodoDetailView, TodoDetailModel>(),
    TodoDetailContact.ITodoDetailPresenter {
    override fun getTodoDetail(todo_id: Int) {
        model.getTodoDetail(todo_id)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<TodoDetailEntity>, TodoDetailEntity>(this@TodoDetailPresenter.view){
                override fun result(result: TodoDetailEntity?) {
                    // A null payload makes !! throw before the view receives anything.
                    view.onGetTodoDetailSuccess(result!!)
                }

                override fun error(code: Int?, message: String?) {
                    view.onGetTodoDetailFailed(message!!)
                }
            })
    }

    override fun confirmTodo(todo_id: Int) {
        model.confirmTodo(todo_id)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(this@TodoDetailPresenter.view){
                override fun result(result: Any?) {
                    view.onConfirmTodoSuccess()
                }

                override fun error(code: Int?, message: String?) {

                    // As with the detail request, a null message makes !! throw rather than
                    // reaching the view.
                    view.onConfirmTodoFailed(message!!)
                }
            })
    }
}
