/*
 * Builds the two network calls behind adding a customer record through the RequestService Retrofit
 * interface. Each Observable subscribes on the io scheduler and emits on the Android main thread,
 * so presenter callbacks can touch the view directly. The record post first packs its non-null
 * arguments into a map, which createRequestBody then turns into the body.
 */
package org.obrovo.msapp.modules.customer.record

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity

class AddCustomerRecordModel : BaseModel(), AddCustomerRecordContact.IAddCustomerRecordModel {
    override fun getFileUploadPolicy(file_name: String): Observable<BaseResponse<FileUploadPolicyEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getFileUploadPolicy(file_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun postCustomerRecordAdd(customer_id: Int?,
                                       follow_type: Int?,
                                       description: String?,
                                       add_files: ArrayList<FinanceBaseFlowImageEntity>?,
                                       notify_user_ids: ArrayList<Int>?): Observable<BaseResponse<Any>> {
        // Only non-null arguments become keys. For example, customer_id=5 with everything else
        // null gives the map {customer_id=5}, so absent fields are missing from the body rather
        // than sent as null.
        val params = HashMap<String, Any>()
        customer_id?.let {
            params["customer_id"] = it
        }
        follow_type?.let {
            params["follow_type"] = it
        }
        description?.let {
            params["description"] = it
        }
        add_files?.let {
            // The lists go into the map as list objects, and createRequestBody decides how they
            // are encoded.
            params["add_files"] = it
        }
        notify_user_ids?.let {
            params["notify_user_ids"] = it
        }
        // subscribeOn(io) keeps the HTTP call off the main thread, and observeOn(main) delivers
        // the response where view updates are allowed.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .postCustomerRecordAdd(createRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
