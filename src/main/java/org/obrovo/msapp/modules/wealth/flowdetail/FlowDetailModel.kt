/*
 * Builds the request for one flow record, picking the project flow endpoint when isProjectDetail
 * is true and the base flow endpoint otherwise. Both branches run the call on the IO scheduler and
 * deliver results on the Android main thread, so the presenter's callbacks can update views
 * directly. The id is passed through unchanged, null included.
 */
package org.obrovo.msapp.modules.wealth.flowdetail

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.BaseFinanceDetailEntity

class FlowDetailModel: BaseModel(), FlowDetailContact.IFlowDetailModel {
    override fun getBaseFlowDetail(flow_record_id: Int?, isProjectDetail: Boolean): Observable<BaseResponse<BaseFinanceDetailEntity>> {
        if(isProjectDetail) {
            return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getProjectFlowDetail(flow_record_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getBaseFlowDetail(flow_record_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
