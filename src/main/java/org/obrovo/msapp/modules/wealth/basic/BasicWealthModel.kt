/*
 * Supplies the wealth-flow requests as Retrofit observables from the shared repository manager.
 * Each one is subscribed on the IO scheduler and delivers on the Android main thread, so
 * presenters can update views directly in their callbacks.
 */
package org.obrovo.msapp.modules.wealth.basic

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.BaseFlowListEntity
import org.obrovo.msapp.http.entity.BaseFlowSummaryEntity

class BasicWealthModel : BaseModel(), BasicWealthContact.IBasicWealthModel{

    override fun getBaseFlowSummary(): Observable<BaseResponse<BaseFlowSummaryEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getBaseFlowSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取基础流水列表
     */
    override fun getBaseFlowList(page_index: Int): Observable<BaseResponse<BaseFlowListEntity>> {
        // Page size is fixed at 10, and page_index is passed through unchanged, so callers decide
        // whether paging starts at 0 or 1.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getBaseFlowList(page_index,10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取所有流水列表
     */
    override fun getAllFlowList(page_index: Int,finance_type: Int): Observable<BaseResponse<BaseFlowListEntity>> {
        // finance_type is sent to the server as a filter here, while in deleteFlowItem it only
        // picks which endpoint is called.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getAllFlowList(page_index,10,finance_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun deleteFlowItem(flow_record_id: Int?,position: Int,finance_type: Int): Observable<BaseResponse<Any>> {
        // finance_type 0 deletes through deleteProjectFlow; any other value, for example 1, goes
        // to deleteBaseFlow.
        return if (finance_type == 0)
            iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .deleteProjectFlow(flow_record_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        else iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .deleteBaseFlow(flow_record_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
