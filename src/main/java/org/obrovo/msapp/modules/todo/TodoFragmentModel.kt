/*
 * Builds the list request from the Retrofit service that the repository manager supplies. It
 * subscribes on the IO scheduler and delivers on the Android main thread, so the presenter's
 * callbacks can update views directly.
 */
package org.obrovo.msapp.modules.todo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.TodoItemListEntity

class TodoFragmentModel: BaseModel(), TodoFragmentContact.ITodoListModel {
    override fun getReceivedTodos(): Observable<BaseResponse<TodoItemListEntity>> {
        return iRepositoryManager.obtainRetrofitService(
            RequestService::class.java).getReceivedTodos()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
