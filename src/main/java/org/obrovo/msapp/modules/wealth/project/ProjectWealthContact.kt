/*
 * Declares the MVP contract for the project finance summary screen. The presenter exposes one
 * request, the model returns the summary wrapped in BaseResponse as an RxJava Observable, and the
 * view has three outcome callbacks: the summary result, a failure, or no permission.
 */
package org.obrovo.msapp.modules.wealth.project

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.ProjectFinanceSummaryEntity

interface ProjectWealthContact {
    interface IProjectWealthView : IBaseView {
        // 工程概算汇总
        fun showProjectFinanceSummaryResult(entity: ProjectFinanceSummaryEntity)

        /**
         * Takes no argument, so the view receives no error detail and can only show a generic
         * failure.
         */
        fun showProjectFinanceSummaryFailure()

        fun showNoPermission()
    }

    interface IProjectWealthPresenter : IBasePresenter {
        // 工程概算汇总
        fun getProjectFinanceSummary()
    }

    interface IProjectWealthModel : IBaseModel {
        // 获取工决算汇总数据
        fun getProjectFinanceSummary(): Observable<BaseResponse<ProjectFinanceSummaryEntity>>
    }
}
