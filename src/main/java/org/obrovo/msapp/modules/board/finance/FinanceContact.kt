/*
 * MVP contract for a finance board. The presenter's methods start the requests, and the model
 * returns each one as an Observable of BaseResponse. The view gets either a result callback or a
 * failure callback for each request.
 */
package org.obrovo.msapp.modules.board.finance

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.FinanceFlowInspectionBean
import org.obrovo.msapp.http.entity.FinanceSummaryBean

interface FinanceContact {

    interface IFinancePresenter : IBasePresenter {
        fun getFinanceSummary()
        fun getFinanceFlowInspection(date_range: Int)
    }

    interface IFinanceModel : IBaseModel {
        fun getFinanceSummary(): Observable<BaseResponse<FinanceSummaryBean>>
        fun getFinanceFlowInspection(date_range: Int): Observable<BaseResponse<FinanceFlowInspectionBean>>
    }

    interface IFinanceView : IBaseView {
        /**
         * The result may be null, so the view has to cope with a response that carries no summary.
         */
        fun showFinanceSummaryResult(result: FinanceSummaryBean?)
        fun showFinanceSummaryFailure()
        /**
         * The Int type is passed on failure too, so the view can tell which flow-inspection
         * request has answered.
         */
        fun showFinanceFlowInspectionResult(type:Int, result: FinanceFlowInspectionBean?)
        fun showFinanceFlowInspectionFailure(type:Int)
    }

}
