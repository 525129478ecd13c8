/*
 * Defines the business board contract as three roles that the presenter connects. The model
 * returns Observables of BaseResponse-wrapped entities. The presenter's methods return nothing and
 * only start requests. The view gets results back through callbacks that come in success and
 * failure pairs. The period code given to the monitor and budget-list requests is passed back to
 * the view as type, so it can tell which request an answer belongs to.
 */
package org.obrovo.msapp.modules.board.business

import io.reactivex.Observable
import java.util.ArrayList
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.BusinessMonitorEntity
import org.obrovo.msapp.http.entity.BusinessSummaryEntity
import org.obrovo.msapp.http.entity.DashboardBusinessBudgetListEntity
import org.obrovo.msapp.http.entity.DashboardEntity

interface BusinessContact {
    interface IBusinessModel : IBaseModel {
        fun getDashboardBusiness() : Observable<BaseResponse<DashboardEntity>>
        fun getDashBusinessMonitor(date_code: Int) : Observable<BaseResponse<BusinessMonitorEntity>>
        fun getDashboardBusinessSummary() : Observable<BaseResponse<BusinessSummaryEntity>>
        fun getDashboardBusinessBudgetList(date_code: Int) : Observable<BaseResponse<ArrayList<DashboardBusinessBudgetListEntity>>>
    }
    interface IBusinessView : IBaseView {

        fun showDashboardResult(result: DashboardEntity)

        fun showDashboardFailure()

        /**
         * type is the date_code of the request that produced this result.
         */
        fun showDashBusinessMonitor(type: Int,result: BusinessMonitorEntity)

        /**
         * Carries the same date_code as the request that failed, so the view can mark only that
         * period as failed.
         */
        fun showDashBusinessMonitorFailure(type: Int)

        fun showBusinessSummaryResult(result: BusinessSummaryEntity)

        fun showBusinessSummaryFailure()

        fun showDashboardBusinessBudgetListResult(type: Int,result: ArrayList<DashboardBusinessBudgetListEntity>)

        /**
         * Unlike the monitor failure, this callback gets no date_code, so the view cannot tell
         * which period's budget list failed.
         */
        fun showDashboardBusinessBudgetListFailure()
    }
    interface IBusinessPresenter : IBasePresenter {
        fun getDashboardBusiness()
        fun getDashBusinessMonitor(date_code: Int)
        fun getDashboardBusinessSummary()
        fun getDashboardBusinessBudgetList(date_code: Int)
    }
}
