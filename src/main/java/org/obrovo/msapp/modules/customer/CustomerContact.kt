/*
 * Declares the MVP contract for the customer summary screen: the model returns a summary stream
 * for a date type, the presenter requests it, and the view gets either the entity or a failure,
 * both tagged with that type.
 */
package org.obrovo.msapp.modules.customer

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CustomerSummaryEntity

interface CustomerContact {

    interface ICustomerModel : IBaseModel{
        fun getCustomerSummary(
            date_type: Int
        ): Observable<BaseResponse<CustomerSummaryEntity>>
    }


    interface ICustomerView : IBaseView{
        fun showCustomerSummaryResult(
            type: Int,
            result: CustomerSummaryEntity?
        )

        fun showCustomerSummaryFailure(
            type: Int
        )

    }

    interface ICustomerPresenter : IBasePresenter{
        fun getCustomerSummary(
            date_type: Int
        )
    }


}
