/*
 * Performs the two template network calls through the Retrofit RequestService obtained from
 * iRepositoryManager. Each call subscribes on the io scheduler and delivers on the Android main
 * thread. As a result, the presenter's observers can update views directly. With Retrofit's RxJava
 * adapter, the request runs only when the returned Observable is subscribed, and it runs again on
 * each new subscription.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerDecoTemplateListEntity

class CustomerLogTemplateListModel : BaseModel(), CustomerLogTemplateListContact.ICustomerLogTemplateModel {

    override fun getTemplateList(): Observable<BaseResponse<ArrayList<CustomerDecoTemplateListEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).getCustomerDecoTemplateList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * templateId is passed unchanged to the service's delete call.
     */
    override fun deleteTemplate(templateId: Int): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).deleteCustomerDecoLogTemplate(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
