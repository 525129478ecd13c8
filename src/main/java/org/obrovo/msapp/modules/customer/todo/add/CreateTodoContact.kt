package org.obrovo.msapp.modules.customer.todo.add

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse

/**
 * MVP contract for creating a to-do: the presenter starts the request, and the view gets either
 * success or a failure message.
 */
interface CreateTodoContact {

    interface ICreateTodoView: IBaseView {

        fun onCreateTodoSuccess()

        fun onCreateTodoFailed(msg: String)
    }

    interface ICreateTodoPresenter: IBasePresenter {
        fun createTodo(customer_id:Int, title:String, content:String, user_ids:ArrayList<Int>)
    }


    interface ICreateTodoModel: IBaseModel {
        /**
         * Returns the request as an Observable whose payload is typed Any.
         */
        fun createTodo(customer_id:Int, title:String, content:String, user_ids:ArrayList<Int>): Observable<BaseResponse<Any>>
    }
}
