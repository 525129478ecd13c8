/*
 * Connects the wealth flow screen to BasicWealthModel. Each method subscribes to one model stream,
 * binds it to the activity's DESTROY event and maps its result or error onto a view callback. The
 * summary and list loads share one error rule: server code 103 switches to the no-permission view,
 * and any other error goes to the matching failure callback. Deletion reports the server's message
 * instead.
 */
package org.obrovo.msapp.modules.wealth.basic

import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.BaseFlowListEntity
import org.obrovo.msapp.http.entity.BaseFlowSummaryEntity

class BasicWealthPresenter: BasePresenter<BasicWealthContact.IBasicWealthView, BasicWealthModel>(),
    BasicWealthContact.IBasicWealthPresenter {

    override fun getBaseFlowList(page_index: Int) {
        model.getBaseFlowList(page_index)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<BaseFlowListEntity>,BaseFlowListEntity>(view){

                override fun result(result: BaseFlowListEntity?) {
                    view.showBaseWealthResult(result)
                }

                override fun error(code: Int?,message:String?) {
                    when(code){
                        // For example, an error with code 103 calls showNoSeePermission, while
                        // code 500 or a null code falls through to showBaseWealthFailure.
                        103 -> {view.showNoSeePermission()}
                        else -> view.showBaseWealthFailure()
                    }
                }

            })
    }

    override fun getBaseFlowSummary() {
        model.getBaseFlowSummary()
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object :BaseSubscribeObserver<BaseResponse<BaseFlowSummaryEntity>,BaseFlowSummaryEntity>(view){

                override fun result(result: BaseFlowSummaryEntity?) {
                    view.showBaseSummaryResult(result)
                }

                override fun error(code: Int?,message:String?) {
                    when(code){
                        103 -> {view.showNoSeePermission()}
                        else -> view.showBaseSummaryFailure()
                    }
                }
            })
    }

    override fun getAllFlowList(page_index: Int,finance_type: Int) {
        model.getAllFlowList(page_index,finance_type).compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<BaseFlowListEntity>,BaseFlowListEntity>(view){
                override fun result(result: BaseFlowListEntity?) {
                    view.showAllFlowList(result)
                }

                // The all-flow list shares showBaseWealthFailure with the base list, so this
                // callback alone does not tell the view which of the two loads failed.
                override fun error(code: Int?,message:String?) {
                    when(code){
                        103 -> {view.showNoSeePermission()}
                        else -> view.showBaseWealthFailure()
                    }
                }

            })
    }

    override fun deleteFlowItem(flow_record_id: Int?,position: Int,finance_type: Int) {
        model.deleteFlowItem(flow_record_id,position,finance_type)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>,Any>(view){
                override fun result(result: Any?) {
                    // The position given by the caller is echoed back unchanged so the view can
                    // drop that row; the response body is ignored.
                    view.deleteFlowItemSuccess(position)
                }

                override fun error(code: Int?,message:String?) {
                    // The server's error message is handed to the view as the failure text, and
                    // the error code is not checked here.
                    view.deleteFlowItemFailed(message!!)
                }
            })
    }
}
