/*
 * Builds the request for creating or updating a cash-flow record and sends it to one of four
 * RequestService endpoints. The entry method first copies the param's non-null fields into a map.
 * It then picks base or project by finance_project_id and create or update by flow_record_id. Each
 * private helper adds its own id key, turns the map into a body with createRequestBody, and
 * returns an Observable that runs on the io scheduler and delivers on the Android main thread. The
 * policy lookup uses the same threading.
 */
package org.obrovo.msapp.modules.wealth.baseflow_next

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity
import org.obrovo.msapp.http.entity.FinanceBaseFlowParam

class BaseFlowNextModel : BaseModel(), BaseFlowNextContact.IBaseFlowNextModel {

    /**
     * Example: finance_project_id 5 with no flow_record_id goes to postProjectFlowCreate, which
     * adds finance_project_id 5. finance_project_id -1 with flow_record_id 12 goes to
     * postBaseFlowUpdate, which adds flow_record_id 12.
     */
    override fun postFinanceBaseFlowCreate(param: FinanceBaseFlowParam): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        createRequestParamMap(map, param)
        // -1 is treated the same as null and sends the record down the base-flow path.
        if (param.finance_project_id == null || param.finance_project_id == -1) {
            //基础资产现金流管理
            return when {
                //修改基础现金流
                param.flow_record_id != null -> postBaseFlowUpdate(map, param)
                else -> postBaseFlowCreate(map)
            }
        } else {
            //投资项目现金流管理
            return when {
                //修改投资项目现金流
                param.flow_record_id != null -> postProjectFlowUpdate(map, param)
                else -> postProjectFlowCreate(map, param)
            }
        }
    }

    /**
     * Requests the upload policy for one file name, with the same io and main-thread scheduling as
     * the submit calls.
     */
    override fun getFileUploadPolicy(file_name: String): Observable<BaseResponse<FileUploadPolicyEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .getFileUploadPolicy(file_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


    //修改投资项目现金流管理
    private fun postProjectFlowUpdate(
        map: HashMap<String, Any>,
        param: FinanceBaseFlowParam
    ): Observable<BaseResponse<Any>> {
        // This helper is only reached when flow_record_id is non-null, and the update endpoint
        // identifies the record by it. No finance_project_id is added, so the body holds only the
        // record id and the common fields.
        param.apply {
            map["flow_record_id"] = flow_record_id!!
        }
        val service: RequestService = iRepositoryManager.obtainRetrofitService(RequestService::class.java)
        val body = createRequestBody(map)
        return service.postProjectFlowUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    //创建投资项目现金流
    private fun postProjectFlowCreate(
        map: HashMap<String, Any>,
        param: FinanceBaseFlowParam
    ): Observable<BaseResponse<Any>> {
        param.apply {
            // This helper is only reached when finance_project_id is neither null nor -1, so the
            // project id sent is always a real value.
            map["finance_project_id"] = finance_project_id!!
        }
        val service: RequestService = iRepositoryManager.obtainRetrofitService(RequestService::class.java)
        val body = createRequestBody(map)
        return service.postProjectFlowCreate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    // 更新现金流记录
    private fun postBaseFlowUpdate(
        map: HashMap<String, Any>,
        param: FinanceBaseFlowParam
    ): Observable<BaseResponse<Any>> {
        param.apply {
            map["flow_record_id"] = flow_record_id!!
        }
        val service: RequestService = iRepositoryManager.obtainRetrofitService(RequestService::class.java)
        val body = createRequestBody(map)
        return service.updateBasicFlow(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    //创建基本现金流
    private fun postBaseFlowCreate(map: HashMap<String, Any>): Observable<BaseResponse<Any>> {
        // Base creation adds no id key, so the body is just the common fields copied by
        // createRequestParamMap.
        val service: RequestService = iRepositoryManager.obtainRetrofitService(RequestService::class.java)
        val body = createRequestBody(map)
        return service.postFinanceBaseFlowCreate(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Writes only the non-null fields, because the map's value type is Any and cannot hold null. A
     * field left unset on the param is therefore left out of the body entirely rather than sent as
     * null.
     */
    private fun createRequestParamMap(map: HashMap<String, Any>, param: FinanceBaseFlowParam) {
        param.apply {
            if (flow_direct != null) {
                map["flow_direct"] = flow_direct!!
            }
            if (flow_type_id != null) {
                map["flow_type_id"] = flow_type_id!!
            }
            if (flow_done != null) {
                map["flow_done"] = flow_done!!
            }
            if (flow_amount != null) {
                map["flow_amount"] = flow_amount!!
            }
            if (related_name != null) {
                map["related_name"] = related_name!!
            }
            if (trade_type_id != null) {
                map["trade_type_id"] = trade_type_id!!
            }
            if (description != null) {
                map["description"] = description!!
            }
            if (contract_id != null) {
                map["contract_id"] = contract_id!!
            }
            if (add_files != null) {
                // The add_files and delete_files values go into the body as they are on the param,
                // with no conversion here.
                map["add_files"] = add_files!!
            }
            if (delete_files != null) {
                map["delete_files"] = delete_files!!
            }
            if (occur_time != null) {
                map["occur_time"] = occur_time!!
            }

        }
    }
}
