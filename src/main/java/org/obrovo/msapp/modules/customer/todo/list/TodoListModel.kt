/*
 * Builds both requests from the Retrofit service that the repository manager supplies. Each
 * observable does its network work on the io scheduler and delivers results on the Android main
 * thread, so the presenter's callbacks can update views directly.
 */
package org.obrovo.msapp.modules.customer.todo.list

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.obrovo.msapp.http.entity.TodoNumEntity

class TodoListModel:BaseModel(),TodoListContact.ITodoListModel {
    override fun getTodoList(
        pageIndex: Int,
        customerId: Int,
        todoType: Int,
        isConfirmed: Int
    ): Observable<BaseResponse<TodoItemListEntity>> {
        // The page size is fixed at 20 and sent as the second argument, so callers choose only the
        // page index and the filters.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getTodoList(pageIndex,20,customerId,todoType,isConfirmed).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getTodoNum(customerId:Int): Observable<BaseResponse<TodoNumEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getTodoNum(customerId).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
    }
}
