/*
 * Starts each request by subscribing to the model's observable and forwards the outcome to the
 * view. Each stream is bound to the view's DESTROY activity event, so delivery stops once the
 * activity is destroyed. BaseSubscribeObserver receives the BaseResponse and calls result with the
 * payload or error with a code and message. Each method forwards these to the matching view
 * callback. Every call issues a new request, and nothing is cached here.
 */
package org.obrovo.msapp.modules.customer.todo.list

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.obrovo.msapp.http.entity.TodoNumEntity
import org.obrovo.msapp.modules.customer.todo.list.TodoListContact.ITodoListPresenter
import org.obrovo.msapp.modules.customer.todo.list.TodoListContact.ITodoListView

class TodoListPresenter:BasePresenter<ITodoListView,TodoListModel>(),ITodoListPresenter {
    override fun getTodoList(pageIndex:Int,customerId:Int,todoType:Int,isConfirmed:Int) {
        // compose comes before subscribe so that the lifecycle binding wraps the whole stream that
        // the observer receives.
        model.getTodoList(pageIndex,customerId,todoType,isConfirmed)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object :BaseSubscribeObserver<BaseResponse<TodoItemListEntity>,TodoItemListEntity>(view){
                // This receives the payload unwrapped from BaseResponse, not the response itself.
                override fun result(result: TodoItemListEntity?) {
                    view.onGetTodoListSuccess(result!!)
                }

                override fun error(code: Int?, message: String?) {
                    view.onGetTodoListFailed(message!!)
                }

            })
    }

    /**
     * This follows the same pattern as getTodoList. The counts request is separate, so a failure
     * here leaves the list request unaffected.
     */
    override fun getTodoNum(customerId:Int){
        model.getTodoNum(customerId)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object :BaseSubscribeObserver<BaseResponse<TodoNumEntity>,TodoNumEntity>(view){
                override fun result(result: TodoNumEntity?) {
                    view.onGetTodoNumSuccess(result!!)
                }

                override fun error(code: Int?, message: String?) {
                    view.onGetTodoNumFailed(message!!)
                }

            })
    }
}
