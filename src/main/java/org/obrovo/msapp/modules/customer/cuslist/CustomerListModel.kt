/*
 * Implements the customer list model by turning each request into a RequestService call obtained
 * from iRepositoryManager. Every method returns an Observable that runs the request on the io
 * scheduler and delivers the response on the Android main thread. Nothing is sent until something
 * subscribes, and code that handles the response can touch views without switching threads.
 */
package org.obrovo.msapp.modules.customer.cuslist

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerListEntity
import org.obrovo.msapp.http.entity.CustomerSearchEntity
import org.obrovo.msapp.http.entity.CustomerSourceEntity
import org.obrovo.msapp.http.entity.SystemInfoEntity

class CustomerListModel(

) : BaseModel(), CustomerListContact.ICustomerListModel {

    /**
     * Passes the filters by name so each one lands on the service parameter of the same name; the
     * defaults of 0 come from the interface, since a Kotlin override cannot redeclare them.
     */
    override fun getCustomerList(
        page_index: Int,
        customer_status: Int,
        customer_source: Int,
        follower_id: Int
    ): Observable<BaseResponse<CustomerListEntity>> {
        // the page size keeps the service's default
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCustomerList(
                page_index,
                customer_status = customer_status,
                customer_source = customer_source,
                follower_id = follower_id
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This method and the two parameterless ones after the search differ only in which service
     * method they call.
     */
    override fun getCustomerFollowList(): Observable<BaseResponse<ArrayList<CustomerFollowerEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCustomerFollowList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCustomerSourceList(): Observable<BaseResponse<ArrayList<CustomerSourceEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCustomerSourceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends two fixed numeric arguments ahead of search_key, so only the key varies from one
     * search to the next.
     */
    override fun getCustomerSearch(search_key: String): Observable<BaseResponse<CustomerSearchEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCustomerSearch(1, 1000, search_key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getSystemInfo(): Observable<BaseResponse<SystemInfoEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getSystemInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
