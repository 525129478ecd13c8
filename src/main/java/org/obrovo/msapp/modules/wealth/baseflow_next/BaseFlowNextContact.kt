/*
 * Defines the contract for submitting a cash-flow record and uploading attachments. The view gets
 * success and failure callbacks, and the presenter exposes the submit and upload actions. The
 * model returns Observables for the submit and for fetching an upload policy by file name.
 */
package org.obrovo.msapp.modules.wealth.baseflow_next

import com.guoxiaoxing.phoenix.core.model.MediaEntity

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowParam

interface BaseFlowNextContact {

    interface IBaseFlowNextView : IBaseView {
        /*********************提交基础现金流***********************/
        fun postFinanceBaseFlowCreateSuccess()
        fun postFinanceBaseFlowCreateFailure()

        /*********************上传文件***********************/
        fun uploadFileFailure()
        /**
         * On success the view receives name, key and file strings, which it keeps to reference the
         * uploaded file.
         */
        fun uploadFileSuccess(name:String,key:String,file:String)


    }

    interface IBaseFlowNextPresenter : IBasePresenter {

        fun postFinanceBaseFlowCreate(param: FinanceBaseFlowParam)

        fun uploadFle(finalPath: MediaEntity)

    }

    interface IBaseFlowNextModel : IBaseModel {

        fun postFinanceBaseFlowCreate(param: FinanceBaseFlowParam) : Observable<BaseResponse<Any>>

        fun getFileUploadPolicy(file_name:String):Observable<BaseResponse<FileUploadPolicyEntity>>

    }
}
