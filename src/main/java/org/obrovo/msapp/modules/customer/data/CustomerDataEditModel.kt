/*
 * Builds the edit screen's network requests through the RequestService Retrofit interface: an
 * upload policy for a file name, and creating or updating a customer data item. Create and update
 * copy fields of CustomerDataParam into a map, and createRequestBody turns that map into the
 * request body. The param's title is sent under the key "name" and its files under "add_files".
 * Every returned Observable subscribes on the IO scheduler and observes on the main thread.
 */
package org.obrovo.msapp.modules.customer.data

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerDataParam
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity

/**
 * func:资料保存
 */
class CustomerDataEditModel : BaseModel(), CustomerDataEditContact.ICustomerDataEditModel {
    /**
     * The upload policy is requested per file name.
     */
    override fun getFileUploadPolicy(file_name: String): Observable<BaseResponse<FileUploadPolicyEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getFileUploadPolicy(
                file_name
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createCustomerData(data: CustomerDataParam): Observable<BaseResponse<Any>> {
        // Null fields are still put into the map; how they are encoded is left to
        // createRequestBody.
        val params = HashMap<String, Any?>()
        params["customer_id"] = data.customer_id
        params["name"] = data.title
        params["description"] = data.description
        params["add_files"] = data.files
        val requestBody = createRequestBody(params)
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .createCustomerData(
                requestBody
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Update sends the same keys as create plus customer_data_id, which identifies the existing
     * item, and delete_files, which lists files to remove.
     */
    override fun updateCustomerData(data: CustomerDataParam): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any?>()
        params["customer_id"] = data.customer_id
        params["customer_data_id"] = data.customer_data_id
        params["name"] = data.title
        params["description"] = data.description
        params["add_files"] = data.files
        params["delete_files"] = data.delete_files
        val requestBody = createRequestBody(params)
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .updateCustomerData(
                requestBody
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
