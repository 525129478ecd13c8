/*
 * Fetches the customer summary through the model and passes the outcome on to the view.
 */
package org.obrovo.msapp.modules.customer

import com.trello.rxlifecycle2.android.FragmentEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CustomerSummaryEntity

class CustomerPresenter : BasePresenter<CustomerContact.ICustomerView, CustomerModel>(), CustomerContact.ICustomerPresenter {


    override fun getCustomerSummary(date_type: Int) {
        model.getCustomerSummary(date_type)
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<CustomerSummaryEntity>, CustomerSummaryEntity>(view){
                override fun result(result: CustomerSummaryEntity?) {
                    view.showCustomerSummaryResult(date_type, result)
                }

                // The code and message are dropped, so the view only gets back the requested
                // date_type, just as on success.
                override fun error(code: Int?, message: String?) {
                    view.showCustomerSummaryFailure(date_type)
                }
            })
    }

}
