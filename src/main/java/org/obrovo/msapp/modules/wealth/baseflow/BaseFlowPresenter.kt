/*
 * Sends flow-type, trade-type and contract requests to the model and turns each outcome into a
 * call on the view. Each request is bound to the view's lifecycle at ActivityEvent.DESTROY, so the
 * stream ends when the activity is destroyed. It is then subscribed with a BaseSubscribeObserver
 * built from the view, whose result and error overrides choose the view callback. The three list
 * loaders treat a null or empty list the same as a request error and call the failure method. The
 * add and delete actions ignore the response body, report success, and pass the server message on
 * failure.
 */
package org.obrovo.msapp.modules.wealth.baseflow

import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.ContractListEntity
import org.obrovo.msapp.http.entity.WealthFlowTypeEntity
import org.obrovo.msapp.http.entity.WealthPayTypeEntity

/**
 * description：基本现金流管理
 */
class BaseFlowPresenter :
    BasePresenter<BaseFlowContact.IBaseFlowView, BaseFlowModel>(),
    BaseFlowContact.IBaseFlowPresenter {

    /**
     * Loads flow types for flow_type, optionally narrowed by projectId. An empty list and a failed
     * request both end in showFlowTypeFailure, so the view is never handed an empty list to
     * render.
     */
    override fun getBaseFlowTypeList(flow_type: Int, projectId: Int?) {
        model.getBaseFlowTypeList(flow_type, projectId)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object :
                    BaseSubscribeObserver<BaseResponse<ArrayList<WealthFlowTypeEntity>>, ArrayList<WealthFlowTypeEntity>>(
                        view
                    ) {
                    override fun result(result: ArrayList<WealthFlowTypeEntity>?) {
                        // isNullOrEmpty smart-casts result to non-null in the else branch, which
                        // lets it go straight to showFlowTypeResult.
                        if (result.isNullOrEmpty()) {
                            view.showFlowTypeFailure()
                        } else {
                            view.showFlowTypeResult(result)
                        }
                    }

                    // code and message are not read, so every kind of failure shows the same state
                    // as an empty result.
                    override fun error(code: Int?, message: String?) {
                        view.showFlowTypeFailure()
                    }
                })
    }

    /**
     * Uses the same pattern as the flow-type loader but takes no arguments. Its empty or failed
     * result goes to showTradeTypeFailure.
     */
    override fun getBaseTradeTypeList() {
        model.getBaseTradeTypeList()
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object :
                    BaseSubscribeObserver<BaseResponse<ArrayList<WealthPayTypeEntity>>, ArrayList<WealthPayTypeEntity>>(
                        view
                    ) {
                    override fun result(result: ArrayList<WealthPayTypeEntity>?) {
                        if (result.isNullOrEmpty()) {
                            view.showTradeTypeFailure()
                        } else {
                            view.showTradeTypeResult(result)
                        }
                    }

                    override fun error(code: Int?, message: String?) {
                        view.showTradeTypeFailure()
                    }
                })
    }

    /**
     * project_id may be null and is passed to the model unchanged. For example, a response holding
     * zero contracts calls showFinanceProjectContractFailure, not the result method.
     */
    override fun getFinanceProjectContract(project_id: Int?) {
        model.getFinanceProjectContract(project_id)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object :
                    BaseSubscribeObserver<BaseResponse<ArrayList<ContractListEntity>>, ArrayList<ContractListEntity>>(
                        view
                    ) {
                    override fun result(result: ArrayList<ContractListEntity>?) {
                        if (result.isNullOrEmpty()) {
                            view.showFinanceProjectContractFailure()
                        } else {
                            view.showFinanceProjectContractResult(result)
                        }
                    }

                    override fun error(code: Int?, message: String?) {
                        view.showFinanceProjectContractFailure()
                    }

                })
    }

    /**
     * The response body is typed Any and never inspected. Any response that reaches result counts
     * as a successful add.
     */
    override fun addBaseFlowType(flow_type: Int, flow_name: String) {
        model.addBaseFlowType(flow_type, flow_name)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                    override fun result(result: Any?) {
                        view.showAddFlowTypeSuccess()
                    }

                    override fun error(code: Int?, message: String?) {
                        // The server's message is handed to the view so it can show why the add
                        // failed.
                        view.showAddFlowTypeFailed(message!!)
                    }

                })
    }

    /**
     * Deletes by flow_type_id and reports only success or the failure message; the list is not
     * reloaded here.
     */
    override fun deleteBaseFlowType(flow_type_id: Int) {
        model.deleteBaseFlowType(flow_type_id)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                    override fun result(result: Any?) {
                        view.deleteFlowTypeSuccess()
                    }

                    override fun error(code: Int?, message: String?) {
                        view.deleteFlowTypeFailed(message!!)
                    }

                })
    }

    /**
     * This is the project-level counterpart of addBaseFlowType. It shares the same view callbacks,
     * so the view cannot tell which of the two calls finished.
     */
    override fun addProjectFlowType(flow_type: Int, flow_name: String) {
        model.addProjectFlowType(flow_type, flow_name)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                    override fun result(result: Any?) {
                        view.showAddFlowTypeSuccess()
                    }

                    override fun error(code: Int?, message: String?) {
                        view.showAddFlowTypeFailed(message!!)
                    }

                })
    }

    /**
     * This is the project-level counterpart of deleteBaseFlowType, using the same
     * deleteFlowTypeSuccess and deleteFlowTypeFailed callbacks.
     */
    override fun deleteProjectFlowType(flow_type_id: Int) {
        model.deleteProjectFlowType(flow_type_id)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                    override fun result(result: Any?) {
                        view.deleteFlowTypeSuccess()
                    }

                    override fun error(code: Int?, message: String?) {
                        view.deleteFlowTypeFailed(message!!)
                    }

                })
    }

    /**
     * Adds a trade type by name. As with flow types, the returned body is ignored and only success
     * or the message reaches the view.
     */
    override fun addTradeType(trade_name: String) {
        model.addTradeType(trade_name)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                    override fun result(result: Any?) {
                        view.showAddTradeTypeSuccess()
                    }

                    override fun error(code: Int?, message: String?) {
                        view.showAddTradeTypeFailed(message!!)
                    }

                })
    }

    /**
     * Deletes a trade type by id and reports through the trade-type delete callbacks.
     */
    override fun deleteTradeType(trade_type_id: Int) {
        model.deleteTradeType(trade_type_id)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(
                object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                    override fun result(result: Any?) {
                        view.deleteTradeTypeSuccess()
                    }

                    override fun error(code: Int?, message: String?) {
                        view.deleteTradeTypeFailed(message!!)
                    }

                })
    }


}
