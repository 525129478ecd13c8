/*
 * Drives the screen that creates a finance base-flow record and uploads an attached image through
 * a server-issued policy. postFinanceBaseFlowCreate sends the record in one call. uploadFle works
 * in two steps: it first fetches an upload policy for the file's name, then uploadFileAction posts
 * the file and the policy fields as a multipart form to the host named in the policy. Every
 * outcome reaches the screen through view callbacks, and the policy and create streams are bound
 * to the activity's DESTROY event.
 */
package org.obrovo.msapp.modules.wealth.baseflow_next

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
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowParam

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseFlowNextPresenter: BasePresenter<BaseFlowNextContact.IBaseFlowNextView, BaseFlowNextModel>(),
    BaseFlowNextContact.IBaseFlowNextPresenter {

    /**
     * Only success or failure reaches the view; the response payload, error code and message are
     * dropped.
     */
    override fun postFinanceBaseFlowCreate(param: FinanceBaseFlowParam) {
        model.postFinanceBaseFlowCreate(param)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object :BaseSubscribeObserver<BaseResponse<Any>,Any>(view){
                override fun result(result: Any?) {
                    view?.postFinanceBaseFlowCreateSuccess()
                }

                override fun error(code: Int?,message:String?) {
                    view?.postFinanceBaseFlowCreateFailure()
                }
            })
    }

    override fun uploadFle(finalPath: MediaEntity) {
        // Only the bare file name, without its directory, is sent to get the policy, and if this
        // request fails no upload is attempted.
        model.getFileUploadPolicy(File(finalPath.finalPath).name)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<FileUploadPolicyEntity>,FileUploadPolicyEntity>(view){
                override fun result(result: FileUploadPolicyEntity?) {
                    uploadFileAction(result,finalPath)
                }

                override fun error(code: Int?,message:String?) {
                    view?.uploadFileFailure()
                }
            })
    }

    private fun uploadFileAction(result: FileUploadPolicyEntity?,finalPath: MediaEntity) {
        val file = File(finalPath.finalPath)
        // The file part is always labelled image/jpeg, whatever the selected media actually is.
        val mFileBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        val mFile = MultipartBody.Part.createFormData(
            "file",
            file.name,
            mFileBody
        )
        result?.let {
            val accessid = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                it.accessid
            )
            val policy = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                it.policy
            )
            val signature = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                it.signature
            )
            val key = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                it.key
            )
            // The upload goes to the host given in the policy rather than the app's own API, and
            // it is enqueued as a plain Retrofit call, so unlike the policy request it is not
            // bound to the activity lifecycle.
            val request = SimpleRetrofitRequest.doPost(
                it.host,
                RequestService.UploadFileService::class.java)
            request .uploadFile(accessid, policy, signature, key, mFile)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            // Success hands back the local file name, the storage key from the
                            // policy and the local path; a non-2xx status or a network error
                            // becomes uploadFileFailure instead.
                            view?.uploadFileSuccess(file.name,result.key,finalPath.finalPath)
                        } else {
                            view?.uploadFileFailure()
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        view?.uploadFileFailure()

                    }
                })
        }?: run{
            // The let block yields Unit, never null, so this branch runs only when the policy came
            // back null.
            view?.uploadFileFailure()
        }
    }
}
