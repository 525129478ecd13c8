/*
 * Defines the MVP contract for setting a customer's construction dates. The model issues the
 * request, the presenter drives it, and the view receives a success callback. The model and
 * presenter methods take the same three values: customer id, begin date string and estimated days.
 */
package org.obrovo.msapp.modules.customer.decolog.list

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse

interface CustomerDecoDateSetContact {
    /**
     * Model
     */
    interface ICustomerDecoDateSetModel : IBaseModel {
        fun setCustomerDecoDate(customer_id: Int, begin_date: String, deco_days: Int): Observable<BaseResponse<Any>>
    }

    /**
     * View
     */
    interface ICustomerDecoDateSetView : IBaseView {
        /**
         * Success is the only callback the contract gives the view.
         */
        fun setCustomerDecoDateSuccess()
    }

    interface ICustomerDecoDateSetPresenter : IBasePresenter {
        fun setCustomerDecoDate(customer_id: Int, begin_date: String, deco_days: Int)
    }
}
