/*
 * Builds the network requests for the customer data list and the company base info. Each call
 * obtains a service from the repository manager and returns an Observable without subscribing to
 * it.
 */
package org.obrovo.msapp.modules.customer.data

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CompanyBaseInfo
import org.obrovo.msapp.http.entity.CustomerDataListEntity

class CustomerDataListModel : BaseModel(), CustomerDataListContact.ICustomerDataListModel {
    override fun getCustomerDataList(
        customerId: Int,
        pageIndex: Int
    ): Observable<BaseResponse<CustomerDataListEntity>> {
        // The call runs on the io scheduler and delivers on the Android main thread, so
        // subscribers may update views directly.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCustomerDataList(customerId, pageIndex).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCompanyBaseInfo(): Observable<BaseResponse<CompanyBaseInfo>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCompanyBaseInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
