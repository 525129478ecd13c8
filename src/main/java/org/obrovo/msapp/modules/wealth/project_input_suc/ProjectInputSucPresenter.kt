/*
 * Runs the model's contract request and routes its outcome to the view. Success goes to
 * showFinanceProjectContractResult and an error goes to showFinanceProjectContractFailure. The
 * subscription is tied to the activity's DESTROY event, so results that arrive after destruction
 * are not delivered.
 */
package org.obrovo.msapp.modules.wealth.project_input_suc

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.ContractListEntity

class ProjectInputSucPresenter : BasePresenter<ProjectInputSucContact.IProjectInputSucView, ProjectInputSucModel>(), ProjectInputSucContact.IProjectInputSucPresenter {
    override fun getFinanceProjectContract(project_id: Int?) {
        model.getFinanceProjectContract(project_id)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<ArrayList<ContractListEntity>>, ArrayList<ContractListEntity>>(view) {
                    // The second type argument of BaseSubscribeObserver gives this callback the
                    // ArrayList payload instead of the BaseResponse wrapper.
                    override fun result(result: ArrayList<ContractListEntity>?) {
                        view.showFinanceProjectContractResult(result)
                    }

                    // The code and message are dropped, and the view only learns that the request
                    // failed.
                    override fun error(code: Int?, message: String?) {
                        view.showFinanceProjectContractFailure()
                    }
                })
    }
}
