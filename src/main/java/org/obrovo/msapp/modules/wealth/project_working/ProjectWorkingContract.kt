/*
 * Declares the presenter, view and model roles for the working-project screen. The presenter
 * exposes three requests, and the model turns each one into an Observable of a BaseResponse. The
 * view gets a success callback and a failure callback for each request.
 */
package org.obrovo.msapp.modules.wealth.project_working

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.FinanceProjectDetailEntity
import org.obrovo.msapp.http.entity.ProjectFlowEntity

interface ProjectWorkingContract {
    interface IProjectWorkingPresenter : IBasePresenter {
        /**
         * The id stays nullable all the way to the service call, and nothing here checks it.
         */
        fun getFinanceProjectDetail(financeProjectId: Int?)

        fun getFinanceProjectFlowList(pageIndex: Int, financeProjectId: Int?)

        /**
         * position plays no part in the request; it is carried so the view can be told which list
         * row the delete was for.
         */
        fun deleteProjectFlow(flow_record_id: Int?, position: Int)
    }

    interface IProjectWorkingView : IBaseView {
        fun showFinanceProjectDetailResult(result: FinanceProjectDetailEntity)

        fun showFinanceProjectDetailFailure()

        fun showFinanceProjectFlowList(result: ProjectFlowEntity)
        fun showFinanceProjectFlowFailure()

        fun showDeleteProjectFlowSuccess(position: Int)
        fun showDeleteProjectFlowFailure()
    }

    interface IProjectWorkingModel : IBaseModel {
        fun getFinanceProjectDetail(financeProjectId: Int?): Observable<BaseResponse<FinanceProjectDetailEntity>>

        fun getFinanceProjectFlowList(pageIndex: Int, financeProjectId: Int?):
                Observable<BaseResponse<ProjectFlowEntity>>

        fun deleteProjectFlow(flow_record_id: Int?, position: Int): Observable<BaseResponse<Any>>
    }
}
