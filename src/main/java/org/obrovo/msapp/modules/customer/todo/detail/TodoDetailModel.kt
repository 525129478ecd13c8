package org.obrovo.msapp.modules.customer.todo.detail

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.TodoDetailEntity

class TodoDetailModel : BaseModel(), TodoDetailContact.ITodoDetailModel {
    override fun getTodoDetail(todo_id: Int): Observable<BaseResponse<TodoDetailEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getTodoDetail(todo_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Maps to the service's confirmTodoItem request.
     */
    override fun confirmTodo(todo_id: Int): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .confirmTodoItem(todo_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
