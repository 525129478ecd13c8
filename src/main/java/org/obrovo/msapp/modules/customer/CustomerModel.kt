/*
 * Supplies the customer summary by calling the Retrofit service obtained from the repository
 * manager.
 */
package org.obrovo.msapp.modules.customer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerSummaryEntity

class CustomerModel : BaseModel(), CustomerContact.ICustomerModel{
    override fun getCustomerSummary(date_type: Int): Observable<BaseResponse<CustomerSummaryEntity>> {
        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread, so subscribers can update views directly.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).getCustomerSummary(date_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
