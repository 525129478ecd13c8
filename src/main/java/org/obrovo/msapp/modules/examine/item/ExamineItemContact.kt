/*
 * Declares the contract for a paged budget list: the presenter asks the model for one page, and
 * the view gets rows, an empty signal or a failure.
 */
package org.obrovo.msapp.modules.examine.item

import io.reactivex.Observable
import java.util.ArrayList
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.BudgetInsListEntity

interface ExamineItemContact {

    interface IExamineItemModel : IBaseModel {

        fun fetchBudgetInsList(page_index: Int, budget_status_filter: Int): Observable<BaseResponse<BudgetInsListEntity>>
    }

    interface IExamineItemPresenter : IBasePresenter {

        /**
         * Takes the filter before the page index, the reverse of the model's method.
         */
        fun fetchBudgetInsList(budget_status_filter: Int, page_index: Int)
    }

    interface IExamineItemView : IBaseView {

        fun setBudgetInsList(insList: ArrayList<BudgetInsListEntity.BudgetInsItemEntity>)

        fun setBudgetInsListEmpty()

        fun setBudgetInsFailure()
    }
}
