/*
 * Builds the three network requests behind the log list screen. Each method obtains the Retrofit
 * service from the repository manager inherited from BaseModel and calls one endpoint. It then
 * runs the request on the RxJava IO scheduler and delivers the result on the Android main thread,
 * so observers can update views directly.
 */
package org.obrovo.msapp.modules.customer.decolog.list

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CompanyBaseInfo
import org.obrovo.msapp.http.entity.CustomerDecoDateSetting
import org.obrovo.msapp.http.entity.CustomerDecoLogListEntity

class CustomerLogListModel : BaseModel(), CustomerLogListContact.ICustomerLogListModel {
    override fun getDateSetStatus(customerId: Int): Observable<BaseResponse<CustomerDecoDateSetting>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getCustomerDecoDateSetting(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * pageIndex goes to the endpoint unchanged, with no range check here.
     */
    override fun getDecoLogList(customerId: Int, pageIndex: Int): Observable<BaseResponse<CustomerDecoLogListEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getCustomerDecoLogList(customerId, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCompanyBaseInfo(): Observable<BaseResponse<CompanyBaseInfo>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getCompanyBaseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
