package org.obrovo.msapp.modules.customer.todo.add

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService

class CreateTodoModel : BaseModel(), CreateTodoContact.ICreateTodoModel{
    override fun createTodo(customer_id: Int, title: String, content: String, user_ids: ArrayList<Int>): Observable<BaseResponse<Any>> {
        // The request runs on the io scheduler and delivers results on the Android main thread, so
        // the presenter may update views directly.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .createTodo(customer_id, title, content, user_ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
