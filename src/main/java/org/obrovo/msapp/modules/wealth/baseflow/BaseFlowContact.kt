/*
 * Defines the contract for managing flow types and trade types. The model returns an Observable of
 * BaseResponse for each request. The presenter exposes the same requests with the same arguments
 * but no return value, and the view gets one callback per outcome. Queries for flow types, trade
 * types and project contracts report failure without a message, while add and delete operations
 * pass a message string on failure.
 */
package org.obrovo.msapp.modules.wealth.baseflow

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.ContractListEntity
import org.obrovo.msapp.http.entity.WealthFlowTypeEntity
import org.obrovo.msapp.http.entity.WealthPayTypeEntity

interface BaseFlowContact {
    interface IBaseFlowModel: IBaseModel {
        /**
         * projectId is nullable; BaseFlowModel treats only -1 as a request for base rather than
         * project flow types.
         */
        fun getBaseFlowTypeList(flow_type: Int, projectId: Int?): Observable<BaseResponse<ArrayList<WealthFlowTypeEntity>>>
        fun getBaseTradeTypeList(): Observable<BaseResponse<ArrayList<WealthPayTypeEntity>>>
        fun getFinanceProjectContract(project_id: Int?): Observable<BaseResponse<ArrayList<ContractListEntity>>>
        fun addBaseFlowType(flow_type: Int, flow_name: String): Observable<BaseResponse<Any>>
        fun deleteBaseFlowType(flow_type_id: Int): Observable<BaseResponse<Any>>
        fun addProjectFlowType(flow_type: Int, flow_name: String): Observable<BaseResponse<Any>>
        fun deleteProjectFlowType(flow_type_id: Int): Observable<BaseResponse<Any>>
        fun addTradeType(trade_name: String): Observable<BaseResponse<Any>>
        fun deleteTradeType(trade_type_id: Int): Observable<BaseResponse<Any>>
    }

    interface IBaseFlowView: IBaseView {
        fun showFlowTypeResult(result: ArrayList<WealthFlowTypeEntity>)
        fun showFlowTypeFailure()
        fun showTradeTypeResult(result: ArrayList<WealthPayTypeEntity>)
        fun showTradeTypeFailure()
        fun showFinanceProjectContractResult(result: ArrayList<ContractListEntity>)
        fun showFinanceProjectContractFailure()
        /**
         * A single add pair and a single delete pair serve flow types, with no separate callbacks
         * for base versus project types.
         */
        fun showAddFlowTypeSuccess()
        fun showAddFlowTypeFailed(msg: String)
        fun deleteFlowTypeSuccess()
        fun deleteFlowTypeFailed(msg: String)
        fun showAddTradeTypeSuccess()
        fun showAddTradeTypeFailed(msg: String)
        fun deleteTradeTypeSuccess()
        fun deleteTradeTypeFailed(msg: String)

    }

    /**
     * Each method mirrors the model method with the same name and arguments.
     */
    interface IBaseFlowPresenter: IBasePresenter {
        fun getBaseFlowTypeList(flow_type: Int, projectId: Int?)
        fun getBaseTradeTypeList()
        fun getFinanceProjectContract(project_id: Int?)
        fun addBaseFlowType(flow_type: Int, flow_name: String)
        fun deleteBaseFlowType(flow_type_id: Int)
        fun addProjectFlowType(flow_type: Int, flow_name: String)
        fun deleteProjectFlowType(flow_type_id: Int)
        fun addTradeType(trade_name: String)
        fun deleteTradeType(trade_type_id: Int)
    }
}
