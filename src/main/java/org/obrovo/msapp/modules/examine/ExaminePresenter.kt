/*
 * Subscribes to the model's classify request and passes the outcome to the view. A non-null result
 * fills the tab counts. A null result, or an error with any code other than 100, shows the plain
 * labels.
 */
package org.obrovo.msapp.modules.examine

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.BudgetClassifyEntity

class ExaminePresenter  : BasePresenter<ExamineContact.IExamineView, ExamineModel>(), ExamineContact.IExaminePresenter {
    override fun classify() {
        model.classify()
            .subscribe(object : BaseSubscribeObserver<BaseResponse<BudgetClassifyEntity>, BudgetClassifyEntity>(view) {
                override fun result(result: BudgetClassifyEntity?) {
                    if(result != null) {
                        view.setClassifyResult(result)
                    } else {
                        view.setClassifyFailure()
                    }
                }

                // Error code 100 means the request was refused for lack of permission. A null code
                // or any other value falls to the failure branch.
                override fun error(code: Int?, message: String?) {
                    when (code) {
                        100 -> view.setClassifyNoPermission()
                        else -> view.setClassifyFailure()
                    }
                }
            })
    }
}
