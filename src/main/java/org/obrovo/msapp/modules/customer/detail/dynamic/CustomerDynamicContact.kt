/*
 * Defines the model, view and presenter roles for loading a customer's record detail. The
 * presenter asks the model for an Observable by customer id and reports back to the view as either
 * a result or a failure.
 */
package org.obrovo.msapp.modules.customer.detail.dynamic

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CustomerRecordDetailEntity

interface CustomerDynamicContact {

    interface ICustomerDynamicModel : IBaseModel {
        fun getCustomerRecordDetail(customer_id: Int): Observable<BaseResponse<CustomerRecordDetailEntity>>
    }

    interface ICustomerDynamicView : IBaseView {
        /**
         * The entity may be null, and the fragment treats that as an empty list.
         */
        fun showCustomerRecordDetailResult(entity: CustomerRecordDetailEntity?)
        fun showCustomerRecordDetailFailure()
    }

    interface ICustomerDynamicPresenter : IBasePresenter {
        fun getCustomerRecordDetail(customer_id: Int);
    }
}
