/*
 * Loads one page of project finance records for a fragment and routes the outcome to its view. The
 * model's observable is tied to the fragment's destroy event. A successful payload, even a null
 * one, goes to showProjectFinanceResult; error code 103 goes to showNoPermission, and any other
 * error to showProjectFinanceFailure.
 */
package org.obrovo.msapp.modules.wealth.project_item

import com.trello.rxlifecycle2.android.FragmentEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.ProjectFinanceListEntity

class ProjectWealthItemPresenter : BasePresenter<ProjectWealthItemContact.IProjectWealthItemView, ProjectWealthItemModel>(),
        ProjectWealthItemContact.IProjectWealthItemPresenter {
    override fun getProjectFinanceList(page_index: Int, status: Int) {
        // Composing with the DESTROY binding ends the stream once the fragment is destroyed, so no
        // callback reaches a dead view.
        model.getProjectFinanceList(page_index, status).compose(this.view.bindFragmentEvent(FragmentEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<ProjectFinanceListEntity>, ProjectFinanceListEntity>(view) {
                    override fun result(result: ProjectFinanceListEntity?) {
                        view.showProjectFinanceResult(result)
                    }

                    override fun error(code: Int?, message: String?) {
                        if (code != null && code == 103) {
                            view.showNoPermission()
                        } else {
                            view.showProjectFinanceFailure()
                        }
                    }

                })
    }
}
