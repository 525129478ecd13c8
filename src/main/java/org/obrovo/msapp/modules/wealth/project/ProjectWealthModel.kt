/*
 * Fetches the project finance summary for the presenter: the request service comes from the
 * repository manager inherited from BaseModel, the call runs on the IO scheduler, and its result
 * is delivered on the Android main thread.
 */
package org.obrovo.msapp.modules.wealth.project

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.ProjectFinanceSummaryEntity

class ProjectWealthModel: BaseModel(), ProjectWealthContact.IProjectWealthModel {
    override fun getProjectFinanceSummary(): Observable<BaseResponse<ProjectFinanceSummaryEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getProjectFinanceSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
