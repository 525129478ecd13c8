/*
 * Declares the MVP contract for this screen. The presenter's getFinanceProjectContract asks the
 * model for an Observable of the wrapped contract list, then reports back to the view with either
 * the unwrapped list or a failure callback.
 */
package org.obrovo.msapp.modules.wealth.project_input_suc

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.ContractListEntity

interface ProjectInputSucContact {
    interface IProjectInputSucView : IBaseView {
        fun showFinanceProjectContractResult(result: ArrayList<ContractListEntity>?)
        fun showFinanceProjectContractFailure()
    }

    interface IProjectInputSucPresenter : IBasePresenter {
        fun getFinanceProjectContract(project_id: Int?)
    }

    interface IProjectInputSucModel : IBaseModel {
        fun getFinanceProjectContract(project_id: Int?): Observable<BaseResponse<ArrayList<ContractListEntity>>>
    }
}
