/*
 * Builds the request for a customer's notify-user list through the Retrofit service from the
 * repository manager. It runs the call on the io scheduler and delivers results on the Android
 * main thread, so the presenter can update views directly.
 */
package org.obrovo.msapp.modules.customer.todo.notifier

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.TodoNotifyUserEntity

class SelectTodoUserListModel: BaseModel(), SelectTodoUserListContact.ISelectTodoUserListModel {
    override fun getUserList(customer_id: Int):Observable<BaseResponse<TodoNotifyUserEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getTodoNotifyUserList(customer_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
