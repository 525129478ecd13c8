/*
 * Runs the customer data screen's requests and sends their results to the view. Each request takes
 * the model's Observable and ties it to the activity's DESTROY event. It then subscribes with an
 * observer whose result or error override calls the matching view method.
 */
package org.obrovo.msapp.modules.customer.data

import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CompanyBaseInfo
import org.obrovo.msapp.http.entity.CustomerDataListEntity

class CustomerDataListPresenter : BasePresenter<CustomerDataListContact.ICustomerDataListView, CustomerDataListModel>(),
    CustomerDataListContact.ICustomerDataListPresenter {

    override fun getCustomerDataList(customerId: Int, pageIndex: Int) {
        // Binding to DESTROY ends the subscription when the activity is destroyed.
        val observable: Observable<BaseResponse<CustomerDataListEntity>> =
            model.getCustomerDataList(customerId, pageIndex).compose(view.bindActivityEvent(ActivityEvent.DESTROY))

        observable.subscribe(object : BaseSubscribeObserver<BaseResponse<CustomerDataListEntity>, CustomerDataListEntity>(
            view
        ) {
            override fun result(result: CustomerDataListEntity?) {
                // A null result calls neither the success nor the failure callback.
                if (result != null) {
                    view.getCustomerDataListSuccess(result)
                }
            }

            override fun error(code: Int?, message: String?) {
                // The error code and message are dropped, and the view receives only the failure
                // signal.
                view.getCustomerDataListFailed()
            }
        })
    }

    override fun getCompanyBaseInfo() {

        val observable: Observable<BaseResponse<CompanyBaseInfo>> =
            model.getCompanyBaseInfo().compose(view.bindActivityEvent(ActivityEvent.DESTROY))

        observable.subscribe(object : BaseSubscribeObserver<BaseResponse<CompanyBaseInfo>, CompanyBaseInfo>(view) {
            override fun result(result: CompanyBaseInfo?) {
                // This reports only a non-null result.
                result?.let { view.getCompanyBaseInfoSuccess(it) }
            }

            // Errors from this request trigger no view call.
            override fun error(code: Int?, message: String?) {
            }
        })

    }

}
