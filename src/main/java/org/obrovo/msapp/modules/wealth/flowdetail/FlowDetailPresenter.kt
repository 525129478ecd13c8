/*
 * Loads one flow record through the model and forwards the outcome to the view. The stream is
 * bound to the activity's DESTROY event, so the subscription is dropped when the screen is
 * destroyed and no callback reaches a destroyed view. The observer's result callback passes the
 * entity, possibly null, to showBaseFlowDetailResult, while its error callback calls
 * showBaseFlowDetailFailure without the code or message.
 */
package org.obrovo.msapp.modules.wealth.flowdetail

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.BaseFinanceDetailEntity
import org.obrovo.msapp.modules.wealth.flowdetail.FlowDetailContact.IFlowDetailPresenter
import org.obrovo.msapp.modules.wealth.flowdetail.FlowDetailContact.IFlowDetailView

class FlowDetailPresenter :
    BasePresenter<IFlowDetailView, FlowDetailModel?>(), IFlowDetailPresenter {
    override fun getBaseFlowDetail(flow_record_id: Int?, isProjectDetail:Boolean) {
        // Needs both model and view attached; the !! calls throw if either is null.
        model!!.getBaseFlowDetail(flow_record_id, isProjectDetail)
            .compose(view!!.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object :
                BaseSubscribeObserver<BaseResponse<BaseFinanceDetailEntity>, BaseFinanceDetailEntity>(
                    view!!
                ) {
                override fun error(code: Int?, message: String?) {
                    view!!.showBaseFlowDetailFailure()
                }

                override fun result(result: BaseFinanceDetailEntity?) {
                    view!!.showBaseFlowDetailResult(result)
                }

            })
    }
}
