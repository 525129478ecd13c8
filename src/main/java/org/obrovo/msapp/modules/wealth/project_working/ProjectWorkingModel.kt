/*
 * Builds the three working-project requests from the RequestService Retrofit interface, which it
 * gets through the repository manager. Each call subscribes on the io scheduler and delivers on
 * the Android main thread, so presenters can update views directly from their callbacks.
 */
package org.obrovo.msapp.modules.wealth.project_working

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.FinanceProjectDetailEntity
import org.obrovo.msapp.http.entity.ProjectFlowEntity

class ProjectWorkingModel : BaseModel(), ProjectWorkingContract.IProjectWorkingModel {
    /**
     * obtainRetrofitService is called on every request rather than being kept in a field. The
     * nullable id is passed to the service exactly as received.
     */
    override fun getFinanceProjectDetail(financeProjectId: Int?): Observable<BaseResponse<FinanceProjectDetailEntity>> =
            this.iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                    .getFinanceProjectDetail(financeProjectId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    // the third service parameter keeps its default value
    override fun getFinanceProjectFlowList(pageIndex: Int, financeProjectId: Int?):
            Observable<BaseResponse<ProjectFlowEntity>> =
            this.iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                    .getFinanceProjectFlowList(financeProjectId, pageIndex, filter_type = -1, sort_order = 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The response body is typed Any because the presenter ignores it and treats any successful
     * result as a finished delete.
     */
    override fun deleteProjectFlow(flow_record_id: Int?, position: Int): Observable<BaseResponse<Any>> =
            this.iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                    .deleteProjectFlow(flow_record_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
