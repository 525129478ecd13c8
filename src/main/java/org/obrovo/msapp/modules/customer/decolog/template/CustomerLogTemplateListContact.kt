/*
 * Defines the model-view-presenter contract for the template list screen. The presenter receives
 * list and delete requests and calls the model, which returns Observables of wrapped responses. It
 * then reports each outcome to the view through a matching success or failed method.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CustomerDecoTemplateListEntity

interface CustomerLogTemplateListContact {

    interface ICustomerLogTemplateView : IBaseView {

        /**
         * The list may be null, so the view must handle a response that has no body.
         */
        fun getTemplateListSuccess(lst: ArrayList<CustomerDecoTemplateListEntity>?)

        fun getTemplateListFailed()

        fun deleteTemplateSuccess()

        fun deleteTemplateFailed()

    }

    interface ICustomerLogTemplatePresenter : IBasePresenter {

        fun getTemplateList()

        fun deleteTemplate(templateId: Int)
    }

    interface ICustomerLogTemplateModel : IBaseModel {

        fun getTemplateList(): Observable<BaseResponse<ArrayList<CustomerDecoTemplateListEntity>>>

        /**
         * The response body is typed Any because callers only need to know whether the delete
         * succeeded.
         */
        fun deleteTemplate(templateId: Int): Observable<BaseResponse<Any>>
    }

}
