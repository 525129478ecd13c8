package org.obrovo.msapp.modules.customer.todo.add

import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver

class CreateTodoPresenter : BasePresenter<CreateTodoContact.ICreateTodoView, CreateTodoModel>(),
    CreateTodoContact.ICreateTodoPresenter {
    override fun createTodo(customer_id: Int, title: String, content: String, user_ids: ArrayList<Int>) {
        model.createTodo(customer_id, title, content, user_ids)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(this@CreateTodoPresenter.view){
                override fun result(result: Any?) {
                    view.onCreateTodoSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    // A null message makes !! throw a NullPointerException before the view is
                    // called.
                    view.onCreateTodoFailed(message!!)
                }
            })
    }
}
