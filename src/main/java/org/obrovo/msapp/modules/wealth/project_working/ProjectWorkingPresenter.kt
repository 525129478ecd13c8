/*
 * Runs the working-project screen's three requests against ProjectWorkingModel and passes each
 * outcome to the view. Every stream is bound to the activity's DESTROY event, so no callback
 * arrives after the activity is gone. Detail and flow-list results reach the view only when they
 * are non-null. Errors of any code go to the matching failure callback, and a delete reports back
 * the list position it started with.
 */
package org.obrovo.msapp.modules.wealth.project_working

import com.trello.rxlifecycle2.android.ActivityEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.FinanceProjectDetailEntity
import org.obrovo.msapp.http.entity.ProjectFlowEntity

class ProjectWorkingPresenter :
    BasePresenter<ProjectWorkingContract.IProjectWorkingView, ProjectWorkingModel>(),
    ProjectWorkingContract.IProjectWorkingPresenter {
    override fun getFinanceProjectDetail(financeProjectId: Int?) {
        model.getFinanceProjectDetail(financeProjectId).compose(this.view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<FinanceProjectDetailEntity>, FinanceProjectDetailEntity>(view) {
                override fun result(result: FinanceProjectDetailEntity?) {
                    // A null payload is dropped without calling either view method, so the view
                    // shows neither data nor a failure.
                    result?.let { view.showFinanceProjectDetailResult(it) }
                }

                override fun error(code: Int?, message: String?) {
                    view.showFinanceProjectDetailFailure()
                }

            })
    }

    override fun getFinanceProjectFlowList(pageIndex: Int, financeProjectId: Int?) {
        model.getFinanceProjectFlowList(pageIndex, financeProjectId).compose(this.view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<ProjectFlowEntity>, ProjectFlowEntity>(view) {
                override fun result(result: ProjectFlowEntity?) {
                    // As with the detail, a null page calls no view method at all.
                    result?.let { view.showFinanceProjectFlowList(it) }
                }

                override fun error(code: Int?, message: String?) {
                    view.showFinanceProjectFlowFailure()
                }

            })
    }

    override fun deleteProjectFlow(flow_record_id: Int?, position: Int) {
        model.deleteProjectFlow(flow_record_id, position).compose(this.view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                    override fun result(result: Any?) {
                        // The body is ignored, and the position captured from the call tells the
                        // view which row the delete was for; for example, deleting row 3 ends in
                        // showDeleteProjectFlowSuccess(3).
                        view.showDeleteProjectFlowSuccess(position)
                    }

                    override fun error(code: Int?, message: String?) {
                        view.showDeleteProjectFlowFailure()
                    }

                })
    }
}
