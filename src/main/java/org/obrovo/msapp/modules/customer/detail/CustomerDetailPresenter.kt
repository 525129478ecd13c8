/*
 * Connects the customer detail view to its model. Each method subscribes to one model Observable
 * and binds it to the view's ActivityEvent.DESTROY lifecycle event. A BaseSubscribeObserver then
 * routes the unwrapped payload to result or a failure to error. Success always turns into a view
 * callback. Failures differ by request: detail loading tells the view, status change does nothing,
 * and deletion shows a toast.
 */
package org.obrovo.msapp.modules.customer.detail

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CustomerDetailEntity
import org.obrovo.msapp.widget.ToastUtils

/**
 * Desc:客户详情页
 *
 */
class CustomerDetailPresenter :
    BasePresenter<CustomerDetailContact.ICustomerDetailView, CustomerDetailModel>(),
    CustomerDetailContact.ICustomerDetailPresenter {

    /**
     * The composed lifecycle binding makes sure no view callback is delivered after the activity
     * reaches DESTROY.
     */
    override fun getCustomerDetail(customer_id: Int?) {
        model.getCustomerDetail(
            customer_id
        )
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<CustomerDetailEntity>, CustomerDetailEntity>(
                view
            ) {
            // The entity may be null; it is forwarded as-is to the view.
            override fun result(result: CustomerDetailEntity?) {
                view.showCustomerDetailSuccess(result)
            }

            // The code and message are dropped; the view only learns that loading failed.
            override fun error(code: Int?, message: String?) {
                view.showCustomerDetailFailure()
            }
        })
    }

    override fun postChangeCustomerStatus(customer_id: String, customer_status: String) {
        model.postChangeCustomerStatus(
            customer_id,
            customer_status
        )
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                // The response body is ignored; any success just tells the view the status
                // changed.
                override fun result(result: Any?) {
                    view.showChangeCustomerStatus()
                }

                override fun error(code: Int?, message: String?) {

                }
            })
    }

    override fun postDelCustomer(customer_id: String, position: Int) {
        model.postDelCustomer(
            customer_id,
            position
        )
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                // The position comes from the enclosing call's parameter, not from the response,
                // so the view gets back exactly the index it asked to delete.
                override fun result(result: Any?) {
                    view.showDelCustomerSuccess(position)
                }

                override fun error(code: Int?, message: String?) {
                    // The server's code and message are not shown; the user always sees the same
                    // fixed failure text.
                    ToastUtils.show("删除失败")
                }
            })
    }
}
