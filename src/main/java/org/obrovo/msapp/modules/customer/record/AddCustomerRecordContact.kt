/*
 * Declares the model, view and presenter contract for adding a customer follow-up record. The
 * model supplies an upload policy for a file name and posts the record. The presenter uploads one
 * media file at a time and then submits the record. The view is told about each upload's success
 * or failure and about the result of the post.
 */
package org.obrovo.msapp.modules.customer.record

import com.guoxiaoxing.phoenix.core.model.MediaEntity
import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowImageEntity

interface AddCustomerRecordContact {
    interface IAddCustomerRecordModel : IBaseModel {
        /**
         * The presenter passes only the file's name here, not its full path.
         */
        fun getFileUploadPolicy(file_name: String): Observable<BaseResponse<FileUploadPolicyEntity>>

        /**
         * Every argument is nullable, and the model leaves null ones out of the request body.
         */
        fun postCustomerRecordAdd(customer_id: Int?,
                                  follow_type: Int?,
                                  description: String?,
                                  add_files: ArrayList<FinanceBaseFlowImageEntity>?,
                                  notify_user_ids: ArrayList<Int>?): Observable<BaseResponse<Any>>
    }

    interface IAddCustomerRecordView : IBaseView {
        /**
         * name is the local file name, key is the storage key taken from the upload policy, and
         * file is the local path.
         */
        fun uploadFileSuccess(name: String, key: String, file: String)
        fun uploadFileFailure()
        fun postCustomerRecordResult()
        fun postCustomerRecordFailure()
    }

    interface IAddCustomerRecordPresenter : IBasePresenter {
        /**
         * Only the entity's finalPath is used, both for the policy request and for the file that
         * is uploaded.
         */
        fun uploadFle(finalPath: MediaEntity)

        fun postCustomerRecordAdd(customer_id: Int?,
                                  follow_type: Int?,
                                  description: String?,
                                  add_files: ArrayList<FinanceBaseFlowImageEntity>?,
                                  notify_user_ids: ArrayList<Int>?)
    }
}
