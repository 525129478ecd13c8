/*
 * Declares the contract for the budget-detail screen. The view asks the presenter to load a
 * budget's detail or to submit an approval, and the presenter calls the model for the matching
 * network observable. The outcome comes back through the view's success and failure callbacks.
 */
package org.obrovo.msapp.modules.examine.detail

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.BudgetDetailEntity

interface ExamineDetailContact {
    interface IExamineDetailModel : IBaseModel {

        fun fetchBudgeInsSummaryDetail(budget_id: Int): Observable<BaseResponse<BudgetDetailEntity>>

        fun approve(budget_id: Int, approve_result: Int, reason: String): Observable<BaseResponse<String>>
    }

    interface IExamineDetailPresenter : IBasePresenter {

        fun fetchBudgeInsSummaryDetail(budget_id: Int)

        fun approve(budget_id: Int, approve_result: Int, reason: String)
    }

    interface IExamineDetailView : IBaseView {

        fun setDetailResult(result: BudgetDetailEntity)

        fun setDetailFailure(message: String)

        fun setApproveResult()

        fun setApproveFailure()
    }
}
