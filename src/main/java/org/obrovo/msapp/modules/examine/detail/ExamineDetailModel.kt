/*
 * Builds the two network observables for the budget-detail screen: one loads a budget's detail and
 * one posts an approval decision with a reason.
 */
package org.obrovo.msapp.modules.examine.detail

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.BudgetDetailEntity

class ExamineDetailModel : BaseModel(), ExamineDetailContact.IExamineDetailModel {

    override fun fetchBudgeInsSummaryDetail(budget_id: Int): Observable<BaseResponse<BudgetDetailEntity>> {
        // Each call obtains the service from the repository manager, runs the request on the IO
        // scheduler and delivers results on the Android main thread, so subscribers may update
        // views directly.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .fetchBudgeInsSummaryDetail(budget_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun approve(budget_id: Int, approve_result: Int, reason: String): Observable<BaseResponse<String>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .approve(budget_id, approve_result, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
