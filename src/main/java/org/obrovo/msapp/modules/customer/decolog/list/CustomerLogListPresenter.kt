/*
 * Drives the log list screen by subscribing to the model's requests and passing each outcome to
 * the view. Every request is composed with the view's binding to the activity's DESTROY event, so
 * the subscription ends when the screen is destroyed. It is consumed by a BaseSubscribeObserver
 * built from the view, which splits the response into result and error callbacks.
 */
package org.obrovo.msapp.modules.customer.decolog.list

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CompanyBaseInfo
import org.obrovo.msapp.http.entity.CustomerDecoDateSetting
import org.obrovo.msapp.http.entity.CustomerDecoLogListEntity

class CustomerLogListPresenter : BasePresenter<CustomerLogListContact.ICustomerLogListView, CustomerLogListModel>(), CustomerLogListContact.ICustomerLogListPresenter {
    /**
     * A failed date-setting request only tells the view that it failed; the error code and message
     * are dropped.
     */
    override fun getDateSetStatus(customerId: Int) {
        getModel()
                .getDateSetStatus(customerId)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<CustomerDecoDateSetting>, CustomerDecoDateSetting>(getView() as IBaseView) {
                    override fun result(result: CustomerDecoDateSetting?) {
                        view.getDateSetSuccess(result)
                    }

                    override fun error(code: Int?, message: String?) {
                        view.getDateSetFailed()
                    }
                })
    }

    /**
     * The view receives whatever entity arrives, possibly null, and must handle a missing page
     * itself.
     */
    override fun getDecoLogList(customerId: Int, pageIndex: Int) {
        getModel()
                .getDecoLogList(customerId, pageIndex)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<CustomerDecoLogListEntity>, CustomerDecoLogListEntity>(getView() as IBaseView) {
                    override fun result(result: CustomerDecoLogListEntity?) {
                        view.getDecoLogListSuccess(result)
                    }

                    override fun error(code: Int?, message: String?) {
                        view.getDecoLogListFailed()
                    }
                })
    }

    /**
     * Only a non-null result reaches the view, and the contract has no failure callback for this
     * request.
     */
    override fun getCompanyBaseInfo() {
        getModel()
                .getCompanyBaseInfo()
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<CompanyBaseInfo>, CompanyBaseInfo>(getView() as IBaseView) {
                    override fun error(code: Int?, message: String?) {
                    }

                    override fun result(result: CompanyBaseInfo?) {
                        // A null result is skipped here, since the view callback takes a non-null
                        // value.
                        result?.let { getView().getCompanyBaseInfoSuccess(it) }
                    }
                })
    }
}
