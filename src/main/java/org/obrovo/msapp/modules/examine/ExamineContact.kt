/*
 * Defines the view, presenter and model contract for the examine screen's counts. The presenter's
 * classify() subscribes to the model's Observable and reports back through one of three view
 * callbacks: result, failure or no permission.
 */
package org.obrovo.msapp.modules.examine

import io.reactivex.Observable

import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.BudgetClassifyEntity

interface ExamineContact {
    interface IExamineView : IBaseView {
        fun setClassifyResult(entity: BudgetClassifyEntity)

        fun setClassifyFailure()

        fun setClassifyNoPermission()
    }

    interface IExaminePresenter : IBasePresenter {
        fun classify()
    }

    interface IExamineModel : IBaseModel {
        fun classify() : Observable<BaseResponse<BudgetClassifyEntity>>
    }
}
