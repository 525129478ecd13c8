/*
 * Declares the view, presenter and model roles for the customer data screen. A presenter call asks
 * the model for an Observable, subscribes to it and answers through one of the view's callbacks.
 */
package org.obrovo.msapp.modules.customer.data

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CompanyBaseInfo
import org.obrovo.msapp.http.entity.CustomerDataListEntity

interface CustomerDataListContact {

    /**
     * The list request answers with either a success carrying the entity or a failure with no
     * details.
     */
    interface ICustomerDataListView : IBaseView {
        fun getCustomerDataListSuccess(result: CustomerDataListEntity)
        fun getCustomerDataListFailed()
        fun getCompanyBaseInfoSuccess(info: CompanyBaseInfo)
    }


    interface ICustomerDataListPresenter : IBasePresenter {
        /**
         * pageIndex is passed through to the model's request unchanged.
         */
        fun getCustomerDataList(customerId: Int, pageIndex: Int)
        fun getCompanyBaseInfo()
    }

    interface ICustomerDataListModel : IBaseModel {
        fun getCustomerDataList(
            customerId: Int,
            pageIndex: Int
        ): Observable<BaseResponse<CustomerDataListEntity>>

        /**
         * This request takes no parameters.
         */
        fun getCompanyBaseInfo(): Observable<BaseResponse<CompanyBaseInfo>>
    }
}
