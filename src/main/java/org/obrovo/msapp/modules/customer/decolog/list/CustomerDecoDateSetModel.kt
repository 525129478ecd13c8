/*
 * Builds the date-setting request through the Retrofit service that the repository manager
 * supplies. Work is subscribed on the IO scheduler and results are observed on the Android main
 * thread, so the presenter's observer can update the view directly. The request only runs once
 * something subscribes to the returned Observable.
 */
package org.obrovo.msapp.modules.customer.decolog.list

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService

class CustomerDecoDateSetModel : BaseModel(), CustomerDecoDateSetContact.ICustomerDecoDateSetModel {
    override fun setCustomerDecoDate(customer_id: Int, begin_date: String, deco_days: Int): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .setCustomerDecoDate(customer_id, begin_date, deco_days)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
