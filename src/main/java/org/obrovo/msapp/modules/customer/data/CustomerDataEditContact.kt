/*
 * Declares the MVP contract for the edit screen, which uploads files and creates or updates a
 * customer data item. The model requests an upload policy per file name and sends create or update
 * requests built from a CustomerDataParam. The presenter takes a MediaEntity for upload and the
 * same param type for saving. The view has a separate success and failure callback for each of the
 * three operations.
 */
package org.obrovo.msapp.modules.customer.data

import com.guoxiaoxing.phoenix.core.model.MediaEntity
import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CustomerDataParam
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity

interface CustomerDataEditContact {
    interface ICustomerDataEditModel : IBaseModel {
        fun getFileUploadPolicy(
            file_name: String
        ): Observable<BaseResponse<FileUploadPolicyEntity>>

        /**
         * Both save calls return BaseResponse<Any>, so callers act only on success or failure, not
         * on a typed payload.
         */
        fun createCustomerData(data: CustomerDataParam): Observable<BaseResponse<Any>>
        fun updateCustomerData(data: CustomerDataParam): Observable<BaseResponse<Any>>
    }

    interface ICustomerDataEditView : IBaseView {
        fun uploadFileSuccess(name: String, key: String, file: String)
        fun uploadFileFailure()
        fun createCustomerDataSuccess()
        fun createCustomerDataFailed()
        fun updateCustomerDataSuccess()
        fun updateCustomerDataFailed()
    }

    interface ICustomerDataEditPresenter : IBasePresenter {
        fun uploadFile(finalPath: MediaEntity)
        fun createCustomerData(data: CustomerDataParam)
        fun updateCustomerData(data: CustomerDataParam)
    }
}
