/*
 * Starts the four business board requests and sends each outcome to the view. Each method
 * subscribes to the model's Observable, bound to the view's fragment lifecycle until DESTROY. A
 * BaseSubscribeObserver is built with the view and gets a nullable payload through result and a
 * failure through error. A non-null payload goes to the matching show callback; a null payload or
 * an error goes to the failure callback. The four requests are independent, so their callbacks may
 * arrive in any order.
 */
package org.obrovo.msapp.modules.board.business

import com.trello.rxlifecycle2.android.FragmentEvent
import java.util.ArrayList
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.BusinessMonitorEntity
import org.obrovo.msapp.http.entity.BusinessSummaryEntity
import org.obrovo.msapp.http.entity.DashboardBusinessBudgetListEntity
import org.obrovo.msapp.http.entity.DashboardEntity

class BusinessPresenter : BasePresenter<BusinessContact.IBusinessView , BusinessModel>() , BusinessContact.IBusinessPresenter {

    override fun getDashboardBusiness() {
        // Binding to FragmentEvent.DESTROY keeps delivery tied to the view's fragment lifecycle
        // until it is destroyed.
        model.getDashboardBusiness()
                .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
                .subscribe(object: BaseSubscribeObserver<BaseResponse<DashboardEntity>, DashboardEntity>(view){
                    // A null payload counts as a failure. The show callbacks return Unit, which is
                    // not null, so the elvis branch runs only when result itself is null.
                    override fun result(result: DashboardEntity?) {
                        result?.let {
                            this@BusinessPresenter.view.showDashboardResult(it)
                        } ?:let {
                            this@BusinessPresenter.view.showDashboardFailure()
                        }
                    }

                    // The code and message are ignored, so every error reaches the view as the
                    // same failure.
                    override fun error(code: Int?, message: String?) {
                        this@BusinessPresenter.view.showDashboardFailure()
                    }

                })
    }


    /**
     * date_code is captured by the observer and sent back with either outcome; a request for 2
     * ends in showDashBusinessMonitor(2, entity) or showDashBusinessMonitorFailure(2).
     */
    override fun getDashBusinessMonitor(date_code: Int) {
        model.getDashBusinessMonitor(date_code)
                .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
                .subscribe(object: BaseSubscribeObserver<BaseResponse<BusinessMonitorEntity>, BusinessMonitorEntity>(view){
                    override fun result(result: BusinessMonitorEntity?) {
                        result?.let {
                            this@BusinessPresenter.view.showDashBusinessMonitor(date_code,it)
                        } ?:let {
                            this@BusinessPresenter.view.showDashBusinessMonitorFailure(date_code)
                        }
                    }

                    override fun error(code: Int?, message: String?) {
                        this@BusinessPresenter.view.showDashBusinessMonitorFailure(date_code)
                    }

                })
    }

    override fun getDashboardBusinessSummary() {
        model.getDashboardBusinessSummary()
                .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
                .subscribe(object: BaseSubscribeObserver<BaseResponse<BusinessSummaryEntity>, BusinessSummaryEntity>(view){
                    override fun result(result: BusinessSummaryEntity?) {
                        result?.let {
                            this@BusinessPresenter.view.showBusinessSummaryResult(it)
                        } ?:let {
                            this@BusinessPresenter.view.showBusinessSummaryFailure()
                        }
                    }

                    override fun error(code: Int?, message: String?) {
                        this@BusinessPresenter.view.showBusinessSummaryFailure()
                    }

                })
    }

    override fun getDashboardBusinessBudgetList(date_code: Int) {
        model.getDashboardBusinessBudgetList(date_code)
                .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
                .subscribe(object: BaseSubscribeObserver<BaseResponse<ArrayList<DashboardBusinessBudgetListEntity>>, ArrayList<DashboardBusinessBudgetListEntity>>(view){
                    // A non-null empty list is still a success and goes to
                    // showDashboardBusinessBudgetListResult; only null falls through to the
                    // failure callback.
                    override fun result(result: ArrayList<DashboardBusinessBudgetListEntity>?) {
                        result?.let {
                            this@BusinessPresenter.view.showDashboardBusinessBudgetListResult(date_code,it)
                        } ?:let {
                            // The failure callback takes no date_code, so the period of a failed
                            // budget-list request is not passed on to the view.
                            this@BusinessPresenter.view.showDashboardBusinessBudgetListFailure()
                        }
                    }

                    override fun error(code: Int?, message: String?) {
                        this@BusinessPresenter.view.showDashboardBusinessBudgetListFailure()
                    }

                })
    }

}
