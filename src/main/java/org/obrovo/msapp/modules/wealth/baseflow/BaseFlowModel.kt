/*
 * Implements every flow-management request by fetching RequestService from iRepositoryManager and
 * calling the endpoint of the same name with the arguments unchanged. Each result is subscribed on
 * the IO scheduler and observed on the Android main thread. Network work therefore runs off the UI
 * thread, while subscribers can update views directly.
 */
package org.obrovo.msapp.modules.wealth.baseflow

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.ContractListEntity
import org.obrovo.msapp.http.entity.WealthFlowTypeEntity
import org.obrovo.msapp.http.entity.WealthPayTypeEntity

class BaseFlowModel: BaseModel(), BaseFlowContact.IBaseFlowModel {
    override fun getBaseFlowTypeList(flow_type: Int, projectId: Int?): Observable<BaseResponse<ArrayList<WealthFlowTypeEntity>>> {
        // Any value other than -1 takes the project branch, including null, since null != -1
        // holds. For example, projectId 5 calls getProjectFlowTypeList(flow_type). projectId only
        // picks the endpoint and is not sent with either request.
        return if (projectId != -1) { // projectId 为 -1 时取基础流水类型
            iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getProjectFlowTypeList(flow_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getBaseFlowTypeList(flow_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Unlike flow types, trade types have no base/project split and no type filter here.
     */
    override fun getBaseTradeTypeList(): Observable<BaseResponse<ArrayList<WealthPayTypeEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getBaseTradeTypeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * project_id is forwarded as is, null included.
     */
    override fun getFinanceProjectContract(project_id: Int?): Observable<BaseResponse<ArrayList<ContractListEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getFinanceProjectContract(project_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Base and project flow types are added through separate endpoints that take the same
     * arguments; the caller chooses one by calling this or addProjectFlowType.
     */
    override fun addBaseFlowType(flow_type: Int, flow_name: String): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .addBaseFlowType(flow_type, flow_name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Deletion is by id only; the flow_type category is not sent.
     */
    override fun deleteBaseFlowType(flow_type_id: Int): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .deleteBaseFlowType(flow_type_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addProjectFlowType(flow_type: Int, flow_name: String): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .addProjectFlowType(flow_type, flow_name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This is the project counterpart of deleteBaseFlowType and takes the same id-only argument.
     */
    override fun deleteProjectFlowType(flow_type_id: Int): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .deleteProjectFlowType(flow_type_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addTradeType(trade_name: String): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .addTradeType(trade_name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Trade types are deleted by id, while addTradeType takes only the name.
     */
    override fun deleteTradeType(trade_type_id: Int): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .deleteTradeType(trade_type_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
