/*
 * Defines the contract for the customer log list screen: the presenter is asked for the date
 * setting, a page of logs or the company info, pulls each from the model as an Observable of a
 * wrapped response, and reports back through the view's success or failure callbacks.
 */
package org.obrovo.msapp.modules.customer.decolog.list

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CompanyBaseInfo
import org.obrovo.msapp.http.entity.CustomerDecoDateSetting
import org.obrovo.msapp.http.entity.CustomerDecoLogListEntity

interface CustomerLogListContact {

    interface ICustomerLogListView : IBaseView {
        fun getDateSetSuccess(setting: CustomerDecoDateSetting?)

        fun getDecoLogListSuccess(entity: CustomerDecoLogListEntity?)

        fun getDecoLogListFailed()

        fun getDateSetFailed()

        /**
         * Takes a non-null value and, unlike the other two requests, has no failure callback.
         */
        fun getCompanyBaseInfoSuccess(info: CompanyBaseInfo)
    }


    interface ICustomerLogListModel : IBaseModel {
        fun getDateSetStatus(customerId: Int): Observable<BaseResponse<CustomerDecoDateSetting>>
        fun getDecoLogList(customerId: Int, pageIndex: Int): Observable<BaseResponse<CustomerDecoLogListEntity>>
        fun getCompanyBaseInfo(): Observable<BaseResponse<CompanyBaseInfo>>
    }

    interface ICustomerLogListPresenter : IBasePresenter {
        fun getDateSetStatus(customerId: Int)
        fun getDecoLogList(customerId: Int, pageIndex: Int)
        fun getCompanyBaseInfo()

    }

}
