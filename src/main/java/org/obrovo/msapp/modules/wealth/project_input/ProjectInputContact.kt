/*
 * Sets out the roles of the project input screen. The presenter turns a contract parameter into a
 * save request and a picked media item into a file upload, and the view receives a success or a
 * failure callback for each of these actions.
 */
package org.obrovo.msapp.modules.wealth.project_input

import com.guoxiaoxing.phoenix.core.model.MediaEntity

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity
import org.obrovo.msapp.http.entity.ProjectContractParam

interface ProjectInputContact {

    interface IProjectInputView: IBaseView {
        /**
         * ProjectInputPresenter passes the local file name, the storage key from the upload policy
         * and the local file path, in that order.
         */
        fun uploadFileSuccess(name: String, key: String, file: String)
        fun uploadFileFailure()
        fun showProjectContractCreateResult()
        fun showProjectContractCreateFailure()
    }

    interface IProjectInputPresenter: IBasePresenter {
        fun createFinanceProjectContract(param: ProjectContractParam)
        /**
         * The parameter is a whole media entity, and only its finalPath is read.
         */
        fun uploadFle(finalPath: MediaEntity)
    }

    interface IProjectInputModel: IBaseModel {
        fun createFinanceProjectContract(param: ProjectContractParam): Observable<BaseResponse<Any>>
        fun getFileUploadPolicy(file_name: String): Observable<BaseResponse<FileUploadPolicyEntity>>
    }
}
