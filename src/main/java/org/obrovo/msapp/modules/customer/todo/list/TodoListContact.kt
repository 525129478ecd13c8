/*
 * Sets out the contract between the three parts of this screen. The model returns observables for
 * one page of to-do items and for the to-do counts of a customer. The presenter starts those
 * requests, and the view gets either the unwrapped entity or a failure message for each of them.
 */
package org.obrovo.msapp.modules.customer.todo.list

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.TodoItemListEntity
import org.obrovo.msapp.http.entity.TodoNumEntity

interface TodoListContact {

    interface ITodoListModel:IBaseModel{
        fun getTodoList(pageIndex:Int, customerId:Int,todoType:Int,isConfirmed:Int):Observable<BaseResponse<TodoItemListEntity>>
        fun getTodoNum(customerId:Int): Observable<BaseResponse<TodoNumEntity>>
    }

    interface ITodoListView:IBaseView{
        fun onGetTodoListSuccess(itemList:TodoItemListEntity)
        fun onGetTodoListFailed(msg:String)
        fun onGetTodoNumSuccess(todoNum:TodoNumEntity)
        fun onGetTodoNumFailed(msg: String)
    }

    interface ITodoListPresenter:IBasePresenter{
        fun getTodoList(pageIndex:Int,customerId:Int,todoType:Int,isConfirmed:Int)
        fun getTodoNum(customerId: Int)
    }
}
