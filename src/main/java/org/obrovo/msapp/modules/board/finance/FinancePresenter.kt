/*
 * Drives the finance board requests. Each method asks FinanceModel for an Observable and binds it
 * to the view's fragment lifecycle so the subscription is dropped at DESTROY. It then subscribes
 * with a BaseSubscribeObserver that sends the outcome to a success or failure callback on the
 * view. The model already observes on the main thread, so these view callbacks run there.
 */
package org.obrovo.msapp.modules.board.finance

import com.trello.rxlifecycle2.android.FragmentEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.FinanceFlowInspectionBean
import org.obrovo.msapp.http.entity.FinanceSummaryBean

class FinancePresenter : BasePresenter<FinanceContact.IFinanceView, FinanceModel>(),
    FinanceContact.IFinancePresenter {

    /**
     * date_range is handed back in both the success and failure callbacks so the view can match a
     * response to the range it asked for.
     */
    override fun getFinanceFlowInspection(date_range:Int) {
        model.getFinanceFlowInspection(date_range)
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<FinanceFlowInspectionBean>, FinanceFlowInspectionBean>(view) {
                // The result is nullable and is forwarded as is, so the view must handle null.
                override fun result(result: FinanceFlowInspectionBean?) {
                    view.showFinanceFlowInspectionResult(date_range,result)
                }

                // code and message are dropped, so the view only learns which range failed.
                override fun error(code: Int?, message: String?) {
                    view.showFinanceFlowInspectionFailure(date_range)
                }

            })
    }

    override fun getFinanceSummary() {
        model.getFinanceSummary()
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<FinanceSummaryBean>, FinanceSummaryBean>(view) {
                override fun result(result: FinanceSummaryBean?) {
                    view.showFinanceSummaryResult(result)
                }

                override fun error(code: Int?, message: String?) {
                    // As with the flow inspection request, code and message are ignored and the
                    // view gets no failure details.
                    view.showFinanceSummaryFailure()
                }

            })
    }

}
