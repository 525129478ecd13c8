/*
 * Builds the Retrofit request for one page of the project finance list. It subscribes on the io
 * scheduler and delivers the result on the Android main thread, so the presenter can update views
 * directly.
 */
package org.obrovo.msapp.modules.wealth.project_item

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.ProjectFinanceListEntity

class ProjectWealthItemModel : BaseModel(), ProjectWealthItemContact.IProjectWealthItemModel {
    override fun getProjectFinanceList(
        page_index: Int,
        status: Int
    ): Observable<BaseResponse<ProjectFinanceListEntity>> {
        // status -1 requests the list without a status filter
        if (status == -1) {
            return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getProjectFinanceList(
                    page_index
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // Any other value, including 0, is passed on as the status argument.
            return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getProjectFinanceList(
                    page_index,
                    status = status
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    }

}
