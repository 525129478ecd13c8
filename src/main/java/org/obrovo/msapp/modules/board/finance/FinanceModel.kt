/*
 * Builds the two finance board requests. Each method obtains the Retrofit RequestService from
 * iRepositoryManager and calls the matching endpoint. It returns the Observable with network work
 * on the IO scheduler and results delivered on the Android main thread. Nothing subscribes here,
 * so the caller controls when the request runs.
 */
package org.obrovo.msapp.modules.board.finance

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.FinanceFlowInspectionBean
import org.obrovo.msapp.http.entity.FinanceSummaryBean

class FinanceModel : BaseModel(), FinanceContact.IFinanceModel {
    /**
     * date_range is passed to the endpoint unchanged, with no range check.
     */
    override fun getFinanceFlowInspection(date_range:Int): Observable<BaseResponse<FinanceFlowInspectionBean>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getFinanceFlowInspection(date_range)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getFinanceSummary(): Observable<BaseResponse<FinanceSummaryBean>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).getFinanceSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
