/*
 * Connects the view to the model. On save, it asks the model for the request observable and binds
 * it to the activity's DESTROY event. It then subscribes with an observer that tells the view when
 * a result arrives. Subscribing is what starts the request, so each call to setCustomerDecoDate
 * sends one request.
 */
package org.obrovo.msapp.modules.customer.decolog.list

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver

class CustomerDecoDateSetPresenter : BasePresenter<CustomerDecoDateSetContact.ICustomerDecoDateSetView, CustomerDecoDateSetModel>(), CustomerDecoDateSetContact.ICustomerDecoDateSetPresenter {

    override fun setCustomerDecoDate(customer_id: Int, begin_date: String, deco_days: Int) {
        // Binding to DESTROY disposes the subscription if the activity is destroyed before the
        // response arrives, so no callback reaches a finished screen.
        val observable = model.setCustomerDecoDate(customer_id, begin_date, deco_days).compose(view.bindActivityEvent(ActivityEvent.DESTROY))
        val subscribeObserver = object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
            // The result value is ignored; any delivered result triggers the view's success
            // callback, which closes the activity.
            override fun result(result: Any?) {
                view.setCustomerDecoDateSuccess()
            }

            override fun error(code: Int?, message: String?) {

            }


        }
        // The network call starts only at this subscribe.
        observable.subscribe(subscribeObserver)
    }

}
