/*
 * Forwards create and update requests from the view to the model and reports each outcome through
 * the view's matching success or failure callback. Each request is composed with the activity's
 * DESTROY lifecycle event, so the subscription ends with the screen. BaseSubscribeObserver routes
 * the response into result or error.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver

class CustomerLogTemplateAddPresenter : BasePresenter<CustomerLogTemplateAddContact.ICustomerLogTemplateAddView, CustomerLogTemplateAddModel>(),
        CustomerLogTemplateAddContact.ICustomerLogTemplateAddPresenter {
    override fun createLogTemplate(title: String, content: String) {
        model
                .createLogTemplate(title, content)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view as IBaseView) {
                    override fun result(result: Any?) {
                        view.createTemplateSuccess();
                    }

                    // The code and message are dropped, so the view only learns that creation
                    // failed.
                    override fun error(code: Int?, message: String?) {
                        view.createTemplateFailed();
                    }

                })
    }

    /**
     * Same flow as createLogTemplate, but the id identifies which existing template the model
     * updates.
     */
    override fun updateLogTemplate(id: Int, title: String, content: String) {
        model
                .updateLogTemplate(id, title, content)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view as IBaseView) {
                    override fun result(result: Any?) {
                        view.updateTemplateSuccess();
                    }

                    override fun error(code: Int?, message: String?) {
                        view.updateTemplateFailed();
                    }

                })
    }

}
