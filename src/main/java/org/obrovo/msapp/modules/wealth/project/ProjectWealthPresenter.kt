/*
 * Asks the model for the project finance summary and forwards the outcome to the view, with the
 * subscription tied to the fragment's DESTROY event so that it is disposed when the fragment goes
 * away.
 */
package org.obrovo.msapp.modules.wealth.project

import com.trello.rxlifecycle2.android.FragmentEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.ProjectFinanceSummaryEntity

class ProjectWealthPresenter: BasePresenter<ProjectWealthContact.IProjectWealthView, ProjectWealthModel>(),
    ProjectWealthContact.IProjectWealthPresenter {

    override fun getProjectFinanceSummary() {
        model.getProjectFinanceSummary()
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<ProjectFinanceSummaryEntity>, ProjectFinanceSummaryEntity>(view!!) {
                override fun result(result: ProjectFinanceSummaryEntity?) {
                    // A null summary is dropped silently, so the view gets neither the result nor
                    // the failure callback.
                    result?.let { view.showProjectFinanceSummaryResult(it) }
                }

                // The code and message are ignored, and the view only learns that the request
                // failed.
                override fun error(code: Int?, message: String?) {
                    view.showProjectFinanceSummaryFailure()
                }

            })
    }
}
