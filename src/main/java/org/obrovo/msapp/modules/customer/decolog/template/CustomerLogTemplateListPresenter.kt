/*
 * Subscribes to the model's list and delete Observables and forwards each outcome to the view's
 * matching success or failed method. Each chain is composed with the view's DESTROY lifecycle
 * binding, so the subscription ends when the activity is destroyed and no callback reaches a dead
 * view. BaseSubscribeObserver receives the view and calls the result or error hook defined here.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CustomerDecoTemplateListEntity

class CustomerLogTemplateListPresenter : BasePresenter<CustomerLogTemplateListContact.ICustomerLogTemplateView, CustomerLogTemplateListModel>(), CustomerLogTemplateListContact.ICustomerLogTemplatePresenter {
    override fun getTemplateList() {
        model.getTemplateList()
                .compose<BaseResponse<ArrayList<CustomerDecoTemplateListEntity>>>(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<ArrayList<CustomerDecoTemplateListEntity>>, ArrayList<CustomerDecoTemplateListEntity>>(view) {
                    // The list is passed on as is, including null.
                    override fun result(result: ArrayList<CustomerDecoTemplateListEntity>?) {
                        view.getTemplateListSuccess(result)

                    }

                    // The code and message are dropped, so the view only learns that the request
                    // failed.
                    override fun error(code: Int?, message: String?) {
                        view.getTemplateListFailed()
                    }
                })
    }

    override fun deleteTemplate(templateId: Int) {
        model.deleteTemplate(templateId)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                    // The response payload is ignored, and any result counts as a successful
                    // delete.
                    override fun result(result: Any?) {
                        view.deleteTemplateSuccess()
                    }

                    override fun error(code: Int?, message: String?) {
                        view.deleteTemplateFailed()
                    }

                })
    }
}
