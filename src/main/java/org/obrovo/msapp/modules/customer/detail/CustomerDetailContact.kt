/*
 * Declares the contracts for the customer detail screen. The presenter's three requests mirror the
 * model's three Observable-returning calls. Each result comes back to the screen through a
 * matching view callback.
 */
package org.obrovo.msapp.modules.customer.detail

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CustomerDetailEntity

/**
 * Desc:客户详情页数据合同类
 *
 */
interface CustomerDetailContact {

    interface ICustomerDetailView : IBaseView {
        fun showCustomerDetailSuccess(entity: CustomerDetailEntity?)
        fun showChangeCustomerStatus()
        fun showCustomerDetailFailure()
        /**
         * The position is the one the presenter was given in postDelCustomer, handed back
         * unchanged so the screen can act on that item.
         */
        fun showDelCustomerSuccess(position: Int)
    }

    interface ICustomerDetailPresenter : IBasePresenter {
        fun getCustomerDetail(customer_id: Int?)
        fun postChangeCustomerStatus(customer_id: String, customer_status: String)
        fun postDelCustomer(customer_id: String, position: Int)
    }

    interface ICustomerDetailModel : IBaseModel {
        fun getCustomerDetail(
            customer_id: Int?,
        ): Observable<BaseResponse<CustomerDetailEntity>>

        fun postChangeCustomerStatus(
            customer_id: String,
            customer_status: String
        ): Observable<BaseResponse<Any>>
        fun postDelCustomer(
            customer_id: String,
            position: Int
        ): Observable<BaseResponse<Any>>

    }

}
