/*
 * Drives the add-record screen. Uploading a file takes two steps: first it asks the backend for an
 * upload policy by file name, then it sends a multipart POST straight to the host named in that
 * policy, with its accessid, policy, signature and key. Only after that POST succeeds is the view
 * given the file name, key and path. Posting the record simply maps success or error to the
 * matching view callback. The Rx subscriptions end when the activity is destroyed, but the direct
 * upload uses a plain Retrofit callback that is not tied to the lifecycle.
 */
package org.obrovo.msapp.modules.customer.record

import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.trello.rxlifecycle2.android.ActivityEvent
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.commons.mvp.SimpleRetrofitRequest
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class AddCustomerRecordPresenter : BasePresenter<AddCustomerRecordContact.IAddCustomerRecordView,
        AddCustomerRecordModel>(), AddCustomerRecordContact.IAddCustomerRecordPresenter {
    override fun uploadFle(finalPath: MediaEntity) {
        // Only the file name, not the directory, is sent when requesting the policy.
        model.getFileUploadPolicy(File(finalPath.finalPath).name)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<FileUploadPolicyEntity>,
                        FileUploadPolicyEntity>(view) {
                    override fun result(result: FileUploadPolicyEntity?) {
                        // A null policy is passed on as is, and uploadFileAction reports it as a
                        // failure.
                        uploadFileAction(result, finalPath)
                    }

                    override fun error(code: Int?, message: String?) {
                        view?.uploadFileFailure()
                    }
                })
    }

    override fun postCustomerRecordAdd(customer_id: Int?,
                                       follow_type: Int?,
                                       description: String?,
                                       add_files: ArrayList<FinanceBaseFlowImageEntity>?,
                                       notify_user_ids: ArrayList<Int>?) {
        model.postCustomerRecordAdd(customer_id, follow_type, description, add_files,
                notify_user_ids)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object :
                        BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                    override fun result(result: Any?) {
                        // The response payload is ignored, so any successful response counts as
                        // saved.
                        view.postCustomerRecordResult()
                    }

                    override fun error(code: Int?, message: String?) {
                        view.postCustomerRecordFailure()
                    }
                })
    }

    private fun uploadFileAction(result: FileUploadPolicyEntity?, finalPath: MediaEntity) {
        // Re-reads the same path that was used to request the policy, so the uploaded name matches
        // the name the policy was issued for.
        val realFile = File(finalPath.finalPath)
        // The media type is always image/jpeg, whatever the actual file format.
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), realFile)
        // The form field is named "file" and carries the local file name.
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file",
                realFile.name, requestFile)
        // Without a policy there is no host or credentials to upload with, so the view is told of
        // the failure without any network call.
        if (result != null) {
            // Each policy field is sent as its own text part, in the order uploadFile takes them.
            val accessIdPart: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    result.accessid)
            val policyPart: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    result.policy)
            val signaturePart: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    result.signature)
            val keyPart: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                    result.key)
            // The service is built against result.host for this call, so the file goes to the host
            // the policy names rather than the app's usual base URL.
            val service = SimpleRetrofitRequest.doPost(result.host,
                    RequestService.UploadFileService::class.java)
            service.uploadFile(accessIdPart, policyPart, signaturePart, keyPart, filePart)
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>,
                                                response: Response<ResponseBody>) {
                            // isSuccessful means an HTTP status from 200 to 299. The response body
                            // is not inspected.
                            if (response.isSuccessful) {
                                // The key reported to the view comes from the policy, not from the
                                // upload response.
                                view?.uploadFileSuccess(realFile.name, result.key, finalPath.finalPath)
                            } else {
                                view?.uploadFileFailure()
                            }
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            // Reached on network or IO errors, where no HTTP response was
                            // received.
                            view?.uploadFileFailure()
                        }
                    })
        } else {
            view?.uploadFileFailure()
        }
    }

}
