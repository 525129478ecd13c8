/*
 * Turns each contract call into a Retrofit request obtained from the repository manager. Each
 * request is subscribed on the IO scheduler and observed on the Android main thread, so presenter
 * callbacks can touch the view directly. Create and update copy fields from CustomerLogParam into
 * a map that createRequestBody turns into the request body, while the other calls pass their
 * argument straight to the service method.
 */
package org.obrovo.msapp.modules.customer.decolog.add

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerDecoLogListEntity
import org.obrovo.msapp.http.entity.CustomerDecoPhaseEntity
import org.obrovo.msapp.http.entity.CustomerLogParam
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity

class CustomerLogAddModel : BaseModel(), CustomerLogAddContact.ICustomerLogAddModel {

  override fun getFileUploadPolicy(file_name: String): Observable<BaseResponse<FileUploadPolicyEntity>> {
    // The service is obtained from the repository manager on every call rather than kept in a
    // field, and every method here applies the same IO/main-thread scheduler pair.
    return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
      .getFileUploadPolicy(file_name)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }

  override fun createDecoLog(logParam: CustomerLogParam): Observable<BaseResponse<Any>> {
    // Values may be null and go into the map as they are; the param's files list is sent under the
    // "add_files" key.
    val maps: HashMap<String, Any?> = HashMap()
    maps["customer_id"] = logParam.customer_id
    maps["log_date"] = logParam.log_date
    maps["events"] = logParam.events
    maps["content"] = logParam.content
    maps["phase_id"] = logParam.phase_id
    maps["add_files"] = logParam.files
    return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
      .addCustomerDecoLog(createRequestBody(maps))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }

  override fun updateDecoLog(logParam: CustomerLogParam): Observable<BaseResponse<Any>> {
    // Carries the same fields as create, plus "log_id" and "delete_files", both read from the same
    // CustomerLogParam.
    val maps: HashMap<String, Any?> = HashMap()
    maps["customer_id"] = logParam.customer_id
    maps["log_id"] = logParam.log_id
    maps["log_date"] = logParam.log_date
    maps["events"] = logParam.events
    maps["content"] = logParam.content
    maps["phase_id"] = logParam.phase_id
    maps["add_files"] = logParam.files
    maps["delete_files"] = logParam.delete_files
    return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
      .updateCustomerDecoLog(createRequestBody(maps))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }

  override fun getDecoLogDetail(logId: Int): Observable<BaseResponse<CustomerDecoLogListEntity.ItemListDTO>> {
    return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
      .getCustomerDecoLogDetail(logId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Takes no argument, so the whole phase list is fetched again each time the presenter asks for
   * it.
   */
  override fun getPhaseList(): Observable<BaseResponse<ArrayList<CustomerDecoPhaseEntity>>> {
    return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
      .getCustomerPhaseList()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
  }

}
