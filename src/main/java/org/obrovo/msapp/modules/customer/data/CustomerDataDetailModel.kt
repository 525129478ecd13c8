/*
 * Fetches a single customer data item by id through the RequestService Retrofit interface obtained
 * from iRepositoryManager. The request runs on the IO scheduler and results arrive on the Android
 * main thread, so subscribers can update views directly without switching threads.
 */
package org.obrovo.msapp.modules.customer.data

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerDataListEntity

/**
 * func:资料详情
 */
class CustomerDataDetailModel : BaseModel(), CustomerDataDetailContact.ICustomerDataDetailModel {

    override fun getDataItemDetail(dataId: Int): Observable<BaseResponse<CustomerDataListEntity.ItemDTO>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCustomerDataDetail(
                dataId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
