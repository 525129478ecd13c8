/*
 * Connects the detail view to its model. getDataItemDetail subscribes to the model's request
 * through a BaseSubscribeObserver built with the view, then forwards the unwrapped item to
 * getDataDetailSuccess or any error to getDataDetailFailed.
 */
package org.obrovo.msapp.modules.customer.data

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CustomerDataListEntity

class CustomerDataDetailPresenter :
    BasePresenter<CustomerDataDetailContact.ICustomerDataDetailView, CustomerDataDetailModel>(),
    CustomerDataDetailContact.ICustomerDataDetailPresenter {

    override fun getDataItemDetail(dataId: Int) {
        // Binding to ActivityEvent.DESTROY through rxlifecycle ends the stream when the activity
        // is destroyed, so no callback reaches a dead view.
        model.getDataItemDetail(dataId).compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object :
                BaseSubscribeObserver<BaseResponse<CustomerDataListEntity.ItemDTO>, CustomerDataListEntity.ItemDTO>(view) {
                override fun result(result: CustomerDataListEntity.ItemDTO?) {
                    view.getDataDetailSuccess(result)
                }

                // The code and message are dropped; the view only learns that loading failed.
                override fun error(code: Int?, message: String?) {
                    view.getDataDetailFailed()
                }
            })
    }
}
