/*
 * Builds the network streams for the customer detail screen. Each method gets the RequestService
 * Retrofit interface from the inherited iRepositoryManager and calls the endpoint of the same
 * name. It runs the request on the RxJava io scheduler and delivers results on the Android main
 * thread, so the presenter can update views directly from its observers. Nothing runs until the
 * returned Observable is subscribed.
 */
package org.obrovo.msapp.modules.customer.detail

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerDetailEntity

/**
 * Desc:客户详情页Model
 *
 */
class CustomerDetailModel : BaseModel(), CustomerDetailContact.ICustomerDetailModel {

    /**
     * The nullable customer_id is passed through unchanged, with no null check here.
     */
    override fun getCustomerDetail(customer_id: Int?): Observable<BaseResponse<CustomerDetailEntity>> {
        return iRepositoryManager.obtainRetrofitService(
            RequestService::class.java
        )
            .getCustomerDetail(
                customer_id
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Both strings go to the endpoint in the order received: id first, then status.
     */
    override fun postChangeCustomerStatus(
        customer_id: String,
        customer_status: String
    ): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(
            RequestService::class.java
        )
            .postChangeCustomerStatus(
                customer_id,
                customer_status
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only customer_id reaches the request; position is not part of the call.
     */
    override fun postDelCustomer(customer_id: String, position: Int): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(
            RequestService::class.java
        )
            .postDelCustomer(
                customer_id
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
