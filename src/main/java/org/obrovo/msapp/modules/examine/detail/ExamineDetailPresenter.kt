/*
 * Turns the model's detail and approval observables into view callbacks. Each request is bound to
 * the activity's destroy event, and its outcome is split into a result handler or an error
 * handler.
 */
package org.obrovo.msapp.modules.examine.detail

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.BudgetDetailEntity

class ExamineDetailPresenter : BasePresenter<ExamineDetailContact.IExamineDetailView, ExamineDetailModel>(), ExamineDetailContact.IExamineDetailPresenter {

    override fun fetchBudgeInsSummaryDetail(budget_id: Int) {
        model.fetchBudgeInsSummaryDetail(budget_id)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<BudgetDetailEntity>, BudgetDetailEntity>(view) {
                    override fun result(result: BudgetDetailEntity?) {
                        // A null detail is dropped silently, so neither the result callback nor
                        // the failure callback runs.
                        result?.let { view.setDetailResult(it) }
                    }

                    override fun error(code: Int?, message: String?) {
                        // A missing message becomes an empty string because the view takes a
                        // non-null one.
                        view.setDetailFailure(message.orEmpty())
                    }

                })
    }

    override fun approve(budget_id: Int, approve_result: Int, reason: String) {
        model.approve(budget_id, approve_result, reason)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<String>, String>(view) {
                    override fun result(result: String?) {
                        // The returned string is ignored, so any successful response, even one
                        // with a null body value, counts as approved.
                        view.setApproveResult()
                    }

                    override fun error(code: Int?, message: String?) {
                        view.setApproveFailure()
                    }

                })
    }
}
