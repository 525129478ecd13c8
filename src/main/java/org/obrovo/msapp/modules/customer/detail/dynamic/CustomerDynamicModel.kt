/*
 * Fetches record detail through the Retrofit RequestService. The network call runs on the io
 * scheduler, and results are delivered on the Android main thread.
 */
package org.obrovo.msapp.modules.customer.detail.dynamic

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerRecordDetailEntity

class CustomerDynamicModel : BaseModel(), CustomerDynamicContact.ICustomerDynamicModel {
    override fun getCustomerRecordDetail(customer_id: Int): Observable<BaseResponse<CustomerRecordDetailEntity>> {
        // observeOn(mainThread) lets the presenter's callbacks update views directly.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getCustomerRecordDetail(customer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
