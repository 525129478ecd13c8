/*
 * Builds the contract-list request from RequestService, obtained through the inherited
 * iRepositoryManager. The Observable runs on the IO scheduler and is observed on the Android main
 * thread, so its subscriber can update views directly.
 */
package org.obrovo.msapp.modules.wealth.project_input_suc

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.ContractListEntity

class ProjectInputSucModel : BaseModel(), ProjectInputSucContact.IProjectInputSucModel {
    override fun getFinanceProjectContract(project_id: Int?): Observable<BaseResponse<ArrayList<ContractListEntity>>> {
        // The Observable is cold, so nothing is sent until the presenter subscribes. project_id is
        // passed on even when it is null.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).getFinanceProjectContract(project_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
