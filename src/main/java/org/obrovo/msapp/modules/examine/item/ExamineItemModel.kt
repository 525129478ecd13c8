/*
 * Builds the request for one page of budgets that match a status filter, runs it on the IO
 * scheduler and delivers the response on the Android main thread.
 */
package org.obrovo.msapp.modules.examine.item

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.BudgetInsListEntity

class ExamineItemModel : BaseModel(), ExamineItemContact.IExamineItemModel {
    companion object {
        /**
         * Fixed page size sent with every request; callers only choose the page index.
         */
        private const val PAGE_SIZE = 20
    }

    override fun fetchBudgetInsList(page_index: Int, budget_status_filter: Int): Observable<BaseResponse<BudgetInsListEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .fetchBudgetInsList(page_index, PAGE_SIZE, budget_status_filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
