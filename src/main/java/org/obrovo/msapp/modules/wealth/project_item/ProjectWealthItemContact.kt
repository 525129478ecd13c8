/*
 * Declares the model, view and presenter contracts for one paged, status-filtered project finance
 * list: the presenter takes a page index and status, the model returns the response as an
 * Observable, and the view receives a result, a failure or a no-permission signal.
 */
package org.obrovo.msapp.modules.wealth.project_item

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.ProjectFinanceListEntity

interface ProjectWealthItemContact {

    interface IProjectWealthItemModel : IBaseModel {
        fun getProjectFinanceList(
            page_index: Int,
            status:Int
        ): Observable<BaseResponse<ProjectFinanceListEntity>>
    }

    interface IProjectWealthItemView : IBaseView {
        fun showProjectFinanceResult(entity: ProjectFinanceListEntity?)
        fun showProjectFinanceFailure()
        fun showNoPermission()
    }

    interface IProjectWealthItemPresenter : IBasePresenter {
        fun getProjectFinanceList(
            page_index: Int,
            status:Int
        )
    }

}
