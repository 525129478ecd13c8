/*
 * Defines the view, presenter and model contracts for the flow detail screen: the presenter asks
 * the model for one record by id and project flag, then reports either the loaded entity or a
 * failure to the view.
 */
package org.obrovo.msapp.modules.wealth.flowdetail

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.BaseFinanceDetailEntity

interface FlowDetailContact {
    interface IFlowDetailView : IBaseView {
        fun showBaseFlowDetailResult(result: BaseFinanceDetailEntity?)

        fun showBaseFlowDetailFailure()
    }

    interface IFlowDetailPresenter : IBasePresenter {
        fun getBaseFlowDetail(flow_record_id: Int?, isProjectDetail:Boolean)
    }

    interface IFlowDetailModel : IBaseModel {
        fun getBaseFlowDetail(flow_record_id: Int?, isProjectDetail:Boolean): Observable<BaseResponse<BaseFinanceDetailEntity>>
    }
}
