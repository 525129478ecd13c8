/*
 * Declares the MVP contract for the detail screen. The model fetches one item by id as an
 * Observable of BaseResponse, and the presenter exposes the same call by id. The view receives
 * either the unwrapped item, which may be null, or a failure callback with no details.
 */
package org.obrovo.msapp.modules.customer.data

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CustomerDataListEntity

interface CustomerDataDetailContact {
    interface ICustomerDataDetailModel : IBaseModel {
        fun getDataItemDetail(
            dataId: Int
        ): Observable<BaseResponse<CustomerDataListEntity.ItemDTO>>
    }

    interface ICustomerDataDetailView : IBaseView {
        fun getDataDetailSuccess(dataItem: CustomerDataListEntity.ItemDTO?)
        fun getDataDetailFailed()
    }

    interface ICustomerDataDetailPresenter : IBasePresenter {
        fun getDataItemDetail(dataId: Int)
    }
}
