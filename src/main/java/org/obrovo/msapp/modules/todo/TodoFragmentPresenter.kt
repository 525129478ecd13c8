/*
 * Runs the model's request on each call and sends the outcome to the view. The stream is composed
 * with the view's binding for FragmentEvent.DESTROY, which ties it to the fragment's lifecycle.
 * The observer's result and error overrides forward to the view's success and failure methods.
 */
package org.obrovo.msapp.modules.todo

import com.trello.rxlifecycle2.android.FragmentEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.TodoItemListEntity

class TodoFragmentPresenter : BasePresenter<TodoFragmentContact.ITodoListView, TodoFragmentModel>(),TodoFragmentContact.ITodoListPresenter{

    override fun getReceivedTodos() {
        model.getReceivedTodos()
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<TodoItemListEntity>, TodoItemListEntity>(view) {
                override fun result(result: TodoItemListEntity?) {
                    view.onGetTodoListSuccess(result!!)
                }

                override fun error(code: Int?, message: String?) {
                    view.onGetTodoListFailed(message!!)
                }
            })
    }
}
