/*
 * Declares the MVP contract for the add and edit customer screen. The presenter forwards each user
 * action to a matching model call that returns a BaseResponse stream. The view has a success or
 * result method for each action, plus a failure method that takes a message. Source management
 * (list, add, delete), follower listing, phone lookup, creation and update all follow this shape.
 */
package org.obrovo.msapp.modules.customer.add

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CustomerCreateParam
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerSourceEntity
import org.obrovo.msapp.http.entity.CustomerUpdateParam

interface AddCustomerContact {

    interface IAddCustomerModel : IBaseModel{
        /**
         * The Boolean payload carries the lookup outcome, while the view side has only a success
         * callback and a failure callback with a message.
         */
        fun queryCustomerPhoneNumber(phone_number: String) : Observable<BaseResponse<Boolean>>

        fun createNewCustomer(param: CustomerCreateParam): Observable<BaseResponse<Any>>

        fun postDelCustomerSource(source_id: String): Observable<BaseResponse<Any>>

        fun getCustomerSourceList() : Observable<BaseResponse<ArrayList<CustomerSourceEntity>>>

        fun getCustomerFollowList() : Observable<BaseResponse<ArrayList<CustomerFollowerEntity>>>

        fun postNewCustomerSource(name: String): Observable<BaseResponse<Int>>

        fun postCustomerUpdate(param: CustomerUpdateParam): Observable<BaseResponse<Any>>
    }


    interface IAddCustomerView : IBaseView{

        fun showQueryPhoneNumberSuccess()

        fun showQueryPhoneNumberFailure(msg : String)

        fun showCreateCustomerSuccess()

        fun showCreateCustomerFailure(msg: String)

        fun showDelCustomerSourceFailure(msg: String)

        fun showDelCustomerSourceSuccess()

        fun showCustomerSourceListFailure(msg: String)

        fun showCustomerSourceListResult(result: ArrayList<CustomerSourceEntity>?)
        fun showCustomerFollowListFailure(msg: String)

        fun showCustomerFollowListResult(result: ArrayList<CustomerFollowerEntity>?)

        fun showAddCustomerSourceFailure(msg: String)

        /**
         * sourceNo is nullable, so the view must handle a missing number.
         */
        fun showAddCustomerSourceSuccess(sourceNo: Int?)

        fun showCustomerUpdateSuccess()

        fun showCustomerUpdateFailure(msg : String)
    }
    interface IAddCustomerPresenter : IBasePresenter{

        /**
         * defaultCheckNum is -1 when a caller omits it. The model's list call takes no argument,
         * so the value stays on the presenter side.
         */
        fun getCustomerSourceList(defaultCheckNum: Int=-1)

        fun postDelCustomerSource(source_id: String)

        fun queryCustomerPhoneNumber(phone_number: String)

        fun createNewCustomer(param: CustomerCreateParam)

        fun getCustomerFollowList()

        fun postNewCustomerSource(name: String)

        fun postCustomerUpdate(param: CustomerUpdateParam)
    }
}
