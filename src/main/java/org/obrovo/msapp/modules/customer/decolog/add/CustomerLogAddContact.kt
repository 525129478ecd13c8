/*
 * Declares the view, presenter and model contracts for creating or editing a customer decoration
 * log. The view triggers presenter calls, the presenter subscribes to model Observables, and
 * results come back through the view's paired success or failure callbacks.
 */
package org.obrovo.msapp.modules.customer.decolog.add

import com.guoxiaoxing.phoenix.core.model.MediaEntity
import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CustomerDecoLogListEntity
import org.obrovo.msapp.http.entity.CustomerDecoPhaseEntity
import org.obrovo.msapp.http.entity.CustomerLogParam
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity

interface CustomerLogAddContact {

  interface ICustomerLogAddView : IBaseView {

    fun createLogSuccess()

    fun createLogFailed(msg:String?)

    fun updateLogSuccess()

    fun updateLogFailed()

    fun getLogDetailSuccess(item: CustomerDecoLogListEntity.ItemListDTO?)

    fun getLogDetailFailed()

    fun getPhaseListSuccess(lst: ArrayList<CustomerDecoPhaseEntity>?)

    fun getPhaseListFailed()

    /**
     * Called with the local file name, the object key issued by the upload policy and the local
     * file path, so the view can record the uploaded file.
     */
    fun uploadFileSuccess(name:String,key:String,file:String)

    fun uploadFileFailure()
  }

  interface ICustomerLogAddPresenter : IBasePresenter {

    fun uploadFile(finalPath:MediaEntity)

    fun createDecoLog(logParam:CustomerLogParam)

    fun updateDecoLog(logParam:CustomerLogParam)

    fun getDecoLogDetail(logId:Int)

    fun getPhaseList()
  }

  interface ICustomerLogAddModel : IBaseModel {

    /**
     * Takes only the bare file name, not a path; the returned policy supplies the host, key and
     * signature fields needed for the actual upload.
     */
    fun getFileUploadPolicy(file_name:String):Observable<BaseResponse<FileUploadPolicyEntity>>

    fun getDecoLogDetail(logId: Int): Observable<BaseResponse<CustomerDecoLogListEntity.ItemListDTO>>

    fun updateDecoLog(param: CustomerLogParam): Observable<BaseResponse<Any>>

    fun createDecoLog(param:CustomerLogParam):Observable<BaseResponse<Any>>

    fun getPhaseList():Observable<BaseResponse<ArrayList<CustomerDecoPhaseEntity>>>

  }
}
