/*
 * Declares the contract between the wealth flow screen, its presenter and its model. The model
 * returns Rx streams of wrapped server responses, the presenter triggers them by page or by
 * record, and the view receives a result, a failure or a no-permission signal.
 */
package org.obrovo.msapp.modules.wealth.basic

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.BaseFlowListEntity
import org.obrovo.msapp.http.entity.BaseFlowSummaryEntity

interface BasicWealthContact{

    interface IBasicWealthModel: IBaseModel{
        fun getBaseFlowSummary(): Observable<BaseResponse<BaseFlowSummaryEntity>>
        fun getBaseFlowList(page_index: Int):Observable<BaseResponse<BaseFlowListEntity>>
        fun getAllFlowList(page_index: Int,finance_type: Int):Observable<BaseResponse<BaseFlowListEntity>>
        fun deleteFlowItem(flow_record_id: Int?,position: Int,finance_type: Int):Observable<BaseResponse<Any>>
    }

    interface IBasicWealthView: IBaseView{
        fun showBaseSummaryResult(result: BaseFlowSummaryEntity?)
        fun showBaseSummaryFailure()
        fun showBaseWealthResult(result: BaseFlowListEntity?)
        fun showAllFlowList(result: BaseFlowListEntity?)
        fun showBaseWealthFailure()
        fun showNoSeePermission()//没有权限
        fun deleteFlowItemSuccess(position: Int)
        fun deleteFlowItemFailed(msg: String)
    }

    interface IBasicWealthPresenter: IBasePresenter{
        fun getBaseFlowSummary()
        fun getBaseFlowList(page_index: Int)
        fun getAllFlowList(page_index: Int,finance_type: Int)
        /**
         * position is not sent to the server; the presenter passes it back in
         * deleteFlowItemSuccess so the view knows which row was removed.
         */
        fun deleteFlowItem(flow_record_id: Int?,position: Int,finance_type: Int)
    }

}
