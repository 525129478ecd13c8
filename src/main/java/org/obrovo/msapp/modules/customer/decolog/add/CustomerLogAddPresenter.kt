/*
 * Connects the log editing screen to the model. Each public method subscribes to one model
 * Observable composed with the view's ActivityEvent.DESTROY binding, then forwards the result or
 * the error to the matching view callback. Uploading takes two steps: uploadFile first asks the
 * server for a policy for the file name, then uploadFileAction posts the file as a multipart form
 * to the host named in that policy. That second step uses a plain Retrofit Callback rather than an
 * Rx subscription, so it is not composed with the DESTROY binding.
 */
package org.obrovo.msapp.modules.customer.decolog.add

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
import org.obrovo.msapp.http.entity.CustomerDecoLogListEntity
import org.obrovo.msapp.http.entity.CustomerDecoPhaseEntity
import org.obrovo.msapp.http.entity.CustomerLogParam
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomerLogAddPresenter : BasePresenter<CustomerLogAddContact.ICustomerLogAddView, CustomerLogAddModel>()
    , CustomerLogAddContact.ICustomerLogAddPresenter {


  override fun uploadFile(finalPath: MediaEntity) {
    // The policy request uses only the file's name, taken from finalPath through java.io.File; the
    // full MediaEntity is kept in the closure for the second step.
    model.getFileUploadPolicy(File(finalPath.finalPath).name).compose(view.bindActivityEvent(ActivityEvent.DESTROY))
      .subscribe(object : BaseSubscribeObserver<BaseResponse<FileUploadPolicyEntity>, FileUploadPolicyEntity>(view) {
        override fun result(result: FileUploadPolicyEntity?) {
          uploadFileAction(result, finalPath)
        }

        override fun error(code: Int?, message: String?) {
          // A failed policy request is reported with the same message-less upload failure the view
          // gets when the later post fails.
          view?.uploadFileFailure()
        }
      })
  }

  override fun createDecoLog(param: CustomerLogParam) {
    model.createDecoLog(param).compose(view.bindActivityEvent(ActivityEvent.DESTROY))
      .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
        override fun result(result: Any?) {
          view.createLogSuccess()
        }

        override fun error(code: Int?, message: String?) {
          // Only the create path forwards the error message; update, detail and phase list
          // failures reach the view without it.
          view.createLogFailed(message)
        }
      })
  }

  override fun updateDecoLog(param: CustomerLogParam) {
    model.updateDecoLog(param).compose(view.bindActivityEvent(ActivityEvent.DESTROY))
      .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
        override fun result(result: Any?) {
          view.updateLogSuccess()
        }

        override fun error(code: Int?, message: String?) {
          view.updateLogFailed()
        }
      })
  }

  override fun getDecoLogDetail(logId: Int) {
    model.getDecoLogDetail(logId).compose(view.bindActivityEvent(ActivityEvent.DESTROY))
      .subscribe(object : BaseSubscribeObserver<BaseResponse<CustomerDecoLogListEntity.ItemListDTO>, CustomerDecoLogListEntity.ItemListDTO>(view) {
        override fun result(result: CustomerDecoLogListEntity.ItemListDTO?) {
          view.getLogDetailSuccess(result)
        }

        override fun error(code: Int?, message: String?) {
          view.getLogDetailFailed()
        }

      })
  }

  override fun getPhaseList() {
    model.getPhaseList().compose(view.bindActivityEvent(ActivityEvent.DESTROY))
      .subscribe(object : BaseSubscribeObserver<BaseResponse<ArrayList<CustomerDecoPhaseEntity>>, ArrayList<CustomerDecoPhaseEntity>>(view) {
        override fun result(result: ArrayList<CustomerDecoPhaseEntity>?) {
          view.getPhaseListSuccess(result)
        }

        override fun error(code: Int?, message: String?) {
          view.getPhaseListFailed()
        }

      })
  }

  // Posts the file straight to the storage host using the policy fields returned by the server.
  private fun uploadFileAction(result: FileUploadPolicyEntity?, finalPath: MediaEntity) {
    val file: File = File(finalPath.finalPath)
    // The file part is always labelled image/jpeg, whatever the picked media's type, and is sent
    // under the form field "file".
    val photoRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
    val photoBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, photoRequestBody)
    if (result != null) {

      // Each policy field becomes its own multipart text part, passed to uploadFile in the order
      // access id, policy, signature, object key, then the file.
      var x_oss_access_id = RequestBody.create(MediaType.parse("multipart/form-data"), result.accessid)
      val x_oss_policy = RequestBody.create(MediaType.parse("multipart/form-data"), result.policy)
      val x_oss_signature = RequestBody.create(MediaType.parse("multipart/form-data"), result.signature)
      val x_oss_object_key = RequestBody.create(MediaType.parse("multipart/form-data"), result.key)


      val service: RequestService.UploadFileService = SimpleRetrofitRequest.doPost(result.host, RequestService.UploadFileService::class.java)
      service.uploadFile(x_oss_access_id, x_oss_policy, x_oss_signature, x_oss_object_key, photoBody).enqueue(object : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
          if (response.isSuccessful) {
            // On a successful response the view gets the file name, the key the policy assigned
            // and the original local path; any other status counts as failure.
            view?.uploadFileSuccess(file.name, result.key, finalPath.finalPath)
          } else {
            view?.uploadFileFailure()
          }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
          view?.uploadFileFailure()
        }
      })
    } else {
      // A policy call that succeeds but carries no entity still ends in an upload failure, so the
      // view is told rather than left waiting.
      view?.uploadFileFailure()
    }
  }
}
