/*
 * Connects the model's user-list request to the view. getUserList subscribes to the model stream
 * and ties it to the activity's DESTROY event so that it ends with the screen.
 * BaseSubscribeObserver then routes the unwrapped payload or the error to the matching view
 * callback.
 */
package org.obrovo.msapp.modules.customer.todo.notifier

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.TodoNotifyUserEntity

class SelectTodoUserListPresenter: BasePresenter<SelectTodoUserListContact.ISelectTodoUserListView,SelectTodoUserListModel>(), SelectTodoUserListContact.ISelectTodoUserListPresenter {
    override fun getUserList(customer_id: Int) {
        model!!.getUserList(customer_id)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<TodoNotifyUserEntity>, TodoNotifyUserEntity>(view) {
                override fun result(result: TodoNotifyUserEntity?) {
                    // A null payload triggers neither callback, so the list on screen stays as it
                    // was.
                    if(result!=null){
                        view.onGetTodoUserListSuccesss(result.users)
                    }

                }

                override fun error(code: Int?, message: String?) {
                    // The error message goes to the view, which prefixes it in a toast.
                    view.onGetTodoUserListFailed(message!!)
                }
            })
    }
}
