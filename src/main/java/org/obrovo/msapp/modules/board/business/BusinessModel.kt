/*
 * Builds the four business board requests from RequestService, which it gets from the repository
 * manager. Each method returns the request as an Observable that subscribes on the IO scheduler
 * and delivers on the Android main thread. The presenter subscribes to these Observables.
 * Arguments are passed through unchanged and are not checked.
 */
package org.obrovo.msapp.modules.board.business

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.BusinessMonitorEntity
import org.obrovo.msapp.http.entity.BusinessSummaryEntity
import org.obrovo.msapp.http.entity.DashboardBusinessBudgetListEntity
import org.obrovo.msapp.http.entity.DashboardEntity

class BusinessModel : BaseModel() , BusinessContact.IBusinessModel {
    override fun getDashboardBusiness(): Observable<BaseResponse<DashboardEntity>> {
        // subscribeOn keeps the network work off the main thread. observeOn moves delivery to the
        // main thread so the presenter's view callbacks can touch UI.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).getDashboardBusiness()
                .subscribeOn(Schedulers.io()).observeOn( AndroidSchedulers.mainThread())
    }

    override fun getDashBusinessMonitor(date_code: Int): Observable<BaseResponse<BusinessMonitorEntity>> {
        // date_code is forwarded as given; any range checking is left to the service.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).getDashBusinessMonitor(date_code)
                .subscribeOn(Schedulers.io()).observeOn( AndroidSchedulers.mainThread())
    }

    override fun getDashboardBusinessSummary(): Observable<BaseResponse<BusinessSummaryEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).getDashboardBusinessSummary()
                .subscribeOn(Schedulers.io()).observeOn( AndroidSchedulers.mainThread())
    }

    override fun getDashboardBusinessBudgetList(date_code: Int): Observable<BaseResponse<ArrayList<DashboardBusinessBudgetListEntity>>> {
        // Same scheduler pairing as the other requests; the result is wrapped in a BaseResponse
        // whose payload is a list.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).getDashboardBusinessBudgetList(date_code)
                .subscribeOn(Schedulers.io()).observeOn( AndroidSchedulers.mainThread())
    }

}
