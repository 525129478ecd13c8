/*
 * Uploads a picked image in two steps and also creates or updates customer data records, reporting
 * each outcome to the view. uploadFile first asks the model for an upload policy keyed by the
 * file's name, then uploadFileAction posts the file as multipart form data to the host named in
 * that policy. The policy request and the create and update calls are bound to the activity's
 * DESTROY event. The upload itself goes through a separately built Retrofit call that has no such
 * binding. Every path ends in exactly one success or failure callback on the view.
 */
package org.obrovo.msapp.modules.customer.data

import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.trello.rxlifecycle2.android.ActivityEvent

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.commons.mvp.SimpleRetrofitRequest
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerDataParam
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerDataEditPresenter : BasePresenter<CustomerDataEditContact.ICustomerDataEditView, CustomerDataEditModel>(),
    CustomerDataEditContact.ICustomerDataEditPresenter {
        override fun uploadFile(finalPath: MediaEntity) {
            // Only the bare file name, not the full path, is sent when requesting the policy.
            model.getFileUploadPolicy(File(finalPath.finalPath).name)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<FileUploadPolicyEntity>, FileUploadPolicyEntity>(view){
                    override fun result(result: FileUploadPolicyEntity?) {
                        // The policy may be null here; uploadFileAction turns that case into a
                        // failure callback.
                        uploadFileAction(result, finalPath)
                    }

                    override fun error(code: Int?, message: String?) {
                        view?.uploadFileFailure()
                    }
                })
        }

    /**
     * The response payload is ignored, and any result counts as success; update below follows the
     * same pattern with its own model call and view callbacks.
     */
    override fun createCustomerData(data: CustomerDataParam) {
        model.createCustomerData(data)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view){
                override fun result(result: Any?) {
                    view.createCustomerDataSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    view.createCustomerDataFailed()
                }

            })
    }

    override fun updateCustomerData(data: CustomerDataParam) {
        model.updateCustomerData(data)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view){
                override fun result(result: Any?) {
                    view.updateCustomerDataSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    view.updateCustomerDataFailed()
                }

            })
    }

    private fun uploadFileAction(result: FileUploadPolicyEntity?, finalPath: MediaEntity) {
        val file = File(finalPath.finalPath)
        // The part is always labelled image/jpeg whatever the file's real format, and it is sent
        // under the form field name "file".
        val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // If the policy is null, the let block is skipped and the elvis branch reports failure;
        // otherwise let yields Unit, so the elvis branch never runs.
        result?.let {
            val accessid = RequestBody.create(MediaType.parse("multipart/form-data"), it.accessid)
            val policy = RequestBody.create(MediaType.parse("multipart/form-data"), it.policy)
            val signature = RequestBody.create(MediaType.parse("multipart/form-data"), it.signature)
            val key = RequestBody.create(MediaType.parse("multipart/form-data"), it.key)

            // The target host comes from the policy, not from the app's usual base URL.
            val request = SimpleRetrofitRequest.doPost(it.host,
                RequestService.UploadFileService::class.java)
            val call = request.uploadFile(accessid, policy, signature, key, body)
            // The callback runs after an asynchronous enqueue with no lifecycle binding, so the
            // view is reached through null-safe calls.
            call.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>,
                ) {
                    // Any non-2xx status is treated as failure, and the response body is never
                    // read.
                    if (!response.isSuccessful) {
                        view?.uploadFileFailure()
                        return
                    }
                    // The view receives the local file name, the key the file was stored under and
                    // the local path.
                    view?.uploadFileSuccess(file.name, it.key, finalPath.finalPath)
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    view?.uploadFileFailure()
                }

            })
        } ?: view?.uploadFileFailure()
    }
}
