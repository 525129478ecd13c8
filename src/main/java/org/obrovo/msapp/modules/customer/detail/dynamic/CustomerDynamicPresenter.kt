/*
 * Connects the view to the model for one record-detail request, forwarding a successful result or
 * a failure to the view. The stream is tied to the fragment's lifecycle, so a reply arriving after
 * DESTROY is not delivered.
 */
package org.obrovo.msapp.modules.customer.detail.dynamic

import com.trello.rxlifecycle2.android.FragmentEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CustomerRecordDetailEntity

class CustomerDynamicPresenter : BasePresenter<CustomerDynamicContact.ICustomerDynamicView, CustomerDynamicModel>(), CustomerDynamicContact.ICustomerDynamicPresenter {

    override fun getCustomerRecordDetail(customer_id: Int) {
        // Each call starts a new request, and one arrives on every onResume. Earlier requests end
        // only when they finish or when the fragment is destroyed.
        model.getCustomerRecordDetail(customer_id)
                .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<CustomerRecordDetailEntity>, CustomerRecordDetailEntity>(view) {
                    override fun result(result: CustomerRecordDetailEntity?) {
                        view.showCustomerRecordDetailResult(result)
                    }

                    // The error code and message are dropped. The fragment's failure handler is
                    // empty, so the list keeps its previous rows.
                    override fun error(errorCode: Int?, errorMsg: String?) {
                        view.showCustomerRecordDetailFailure()
                    }
                })
    }
}
