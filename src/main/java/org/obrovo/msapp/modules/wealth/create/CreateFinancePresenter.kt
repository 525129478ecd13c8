/*
 * Sends the create request through the model, binds it to the activity lifecycle, and forwards
 * success or failure to the view through BaseSubscribeObserver callbacks.
 */
package org.obrovo.msapp.modules.wealth.create

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CreateFinanceProjectEntity

class CreateFinancePresenter: BasePresenter<CreateFinanceContact.ICreateFinanceView, CreateFinanceModel>()
    , CreateFinanceContact.ICreateFinancePresenter {

    override fun createFinanceProject(project_name: String?, owner_name: String?, owner_phone: String?) {
        val observable = getModel()
            .createFinanceProject(project_name, owner_name, owner_phone)
            .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
        observable.subscribe(object: BaseSubscribeObserver<BaseResponse<CreateFinanceProjectEntity>, CreateFinanceProjectEntity>(getView()){
            override fun result(result: CreateFinanceProjectEntity?) {
                // A successful response whose entity is null calls neither view method.
                result?.let { getView().showCreateFinanceProjectResult(it) }
            }

            override fun error(code: Int?, message: String?) {
                // The code and message are dropped, so the view only learns that the call failed.
                getView().showCreateFinanceProjectFailure()
            }
        })
    }
}
