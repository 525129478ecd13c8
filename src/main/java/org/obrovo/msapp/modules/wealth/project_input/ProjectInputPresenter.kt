/*
 * Drives the project input screen. Contract saves are forwarded to the model. A picked media item
 * is uploaded in two steps: first an upload policy is fetched for the file name, and then the file
 * is posted as a multipart form, together with that policy, straight to the host the policy names.
 * Rx subscriptions are tied to the activity's DESTROY event. A policy error, a missing policy, an
 * unsuccessful upload response and a network failure each end in uploadFileFailure on the view.
 */
package org.obrovo.msapp.modules.wealth.project_input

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
import org.obrovo.msapp.http.entity.ProjectContractParam

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProjectInputPresenter: BasePresenter<ProjectInputContact.IProjectInputView, ProjectInputModel>(),
    ProjectInputContact.IProjectInputPresenter {

    override fun createFinanceProjectContract(param: ProjectContractParam) {
        model.createFinanceProjectContract(param)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view!!) {
                // The response body is ignored, so any successful reply counts as a created or
                // updated contract.
                override fun result(result: Any?) {
                    view.showProjectContractCreateResult()
                }

                override fun error(code: Int?, message: String?) {
                    view.showProjectContractCreateFailure()
                }

            })
    }

    override fun uploadFle(finalPath: MediaEntity) {
        // The policy is requested by the bare file name, without its directory.
        model.getFileUploadPolicy(File(finalPath.finalPath).name)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<FileUploadPolicyEntity>, FileUploadPolicyEntity>(view!!) {
                override fun result(result: FileUploadPolicyEntity?) {
                    // A null policy is handled in uploadFileAction, not here.
                    uploadFileAction(result, finalPath)
                }

                override fun error(code: Int?, message: String?) {
                    view?.let { it.uploadFileFailure() }
                }
            })
    }

    private fun uploadFileAction(result: FileUploadPolicyEntity?, finalPath: MediaEntity) {
        val file = File(finalPath.finalPath)
        // The file is always declared as image/jpeg, whatever its actual type.
        val mediaType = MediaType.parse("image/jpeg")
        val requestBody = RequestBody.create(mediaType, file)

        // MultipartBody.Part is used to send also the actual file name
        val resultFile = MultipartBody.Part.createFormData("file", file.name, requestBody)

        result?.let {
            // The access id, policy, signature and key from the same policy response are each sent
            // as separate form parts alongside the file.
            val accessData = RequestBody.create(MediaType.parse("multipart/form-data"), it.accessid)
            val polluData = RequestBody.create(MediaType.parse("multipart/form-data"), it.policy)
            val signData = RequestBody.create(MediaType.parse("multipart/form-data"), it.signature)
            val keyData = RequestBody.create(MediaType.parse("multipart/form-data"), it.key)

            // The upload uses its own Retrofit request against the policy's host and is enqueued
            // without Rx. It is therefore not bound to the activity lifecycle, and its callbacks
            // reach the view only when view is non-null.
            val uploadFileService = SimpleRetrofitRequest.doPost(it.host, RequestService.UploadFileService::class.java)

            uploadFileService.uploadFile(accessData, polluData, signData, keyData, resultFile).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    if (response.isSuccessful) {
                        // The view receives the file name, the key the file was stored under and
                        // the local path.
                        view?.let { it.uploadFileSuccess(file.name, result.key, finalPath.finalPath) }
                    } else {
                        view?.let { it.uploadFileFailure() }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    view?.let { it.uploadFileFailure() }
                }
            })
        } ?: view?.let { it.uploadFileFailure() }
    }
}
