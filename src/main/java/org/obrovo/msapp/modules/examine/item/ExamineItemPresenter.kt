/*
 * Loads one page of budgets through the model and maps the response onto the list view's three
 * callbacks.
 */
package org.obrovo.msapp.modules.examine.item

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.BudgetInsListEntity

class ExamineItemPresenter : BasePresenter<ExamineItemContact.IExamineItemView, ExamineItemModel>(), ExamineItemContact.IExamineItemPresenter {

    override fun fetchBudgetInsList(budget_status_filter: Int, page_index: Int) {
        model.fetchBudgetInsList(page_index, budget_status_filter)
                .subscribe(object : BaseSubscribeObserver<BaseResponse<BudgetInsListEntity>, BudgetInsListEntity>(view) {
                    override fun result(result: BudgetInsListEntity?) {
                        // A null body and a null or empty item list all count as empty, which also
                        // keeps the non-null assertion below from failing.
                        if (result?.item_list.isNullOrEmpty()){
                            view.setBudgetInsListEmpty()
                        } else {
                            view.setBudgetInsList(result!!.item_list)
                        }
                    }

                    override fun error(code: Int?, message: String?) {
                        // Errors with code 100 are passed over without telling the view; every
                        // other code reports a failure.
                        if (code != 100){
                            view.setBudgetInsFailure()
                        }
                    }
                })
    }
}
