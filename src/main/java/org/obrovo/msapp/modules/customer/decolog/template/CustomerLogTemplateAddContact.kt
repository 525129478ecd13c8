/*
 * Declares the view, model and presenter roles for adding or editing a log template. The model
 * returns an Observable of BaseResponse for create and update. The presenter exposes the same
 * calls with no return value, and the view gets a success or failure callback for each.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse

// MVP contract for creating and updating log templates
interface CustomerLogTemplateAddContact {
    /**
     * Each outcome has its own argument-less callback, so the view learns only whether a call
     * succeeded, not why.
     */
    interface ICustomerLogTemplateAddView : IBaseView {
        fun createTemplateSuccess()
        fun createTemplateFailed()
        fun updateTemplateSuccess()
        fun updateTemplateFailed()
    }

    interface ICustomerLogTemplateAddModel : IBaseModel {
        fun createLogTemplate(title: String, content: String): Observable<BaseResponse<Any>>
        fun updateLogTemplate(id: Int, title: String, content: String): Observable<BaseResponse<Any>>
    }

    interface ICustomerLogTemplateAddPresenter : IBasePresenter {
        fun createLogTemplate(title: String, content: String)
        fun updateLogTemplate(id: Int, title: String, content: String)
    }
}
