/*
 * Builds and sends the requests for the project input screen. Contract parameters are flattened
 * into a map that holds only the non-null fields, and that map is wrapped in a request body and
 * posted to either the create endpoint or the update endpoint. The upload policy for a file name
 * is fetched as a separate request. Each call subscribes on the IO scheduler and observes on the
 * main thread.
 */
package org.obrovo.msapp.modules.wealth.project_input

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.FileUploadPolicyEntity
import org.obrovo.msapp.http.entity.ProjectContractParam

class ProjectInputModel: BaseModel(), ProjectInputContact.IProjectInputModel {
    override fun createFinanceProjectContract(param: ProjectContractParam): Observable<BaseResponse<Any>> {
        val map = createRequestParam(param)
        // A null id means a new contract, so the create endpoint is used. Otherwise the id is
        // added to the same map and the update endpoint receives it along with the other fields.
        return if (param.id == null) {
            iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .createFinanceProjectContract(createRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            map["id"] = param.id!!
            iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .updateFinanceProjectContract(createRequestBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    override fun getFileUploadPolicy(file_name: String): Observable<BaseResponse<FileUploadPolicyEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getFileUploadPolicy(file_name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Absent fields are left out of the map rather than being put in as null.
     */
    private fun createRequestParam(param: ProjectContractParam): HashMap<String, Any> {
        val map: HashMap<String, Any> = hashMapOf()
        param.amount_way?.let { map.put("amount_way", it) }
        param.contract_amount?.let { map.put("contract_amount", it) }
        param.contract_name?.let { map.put("contract_name", it) }
        param.finance_project_id?.let { map.put("finance_project_id", it) }
        param.first_num?.let { map.put("first_num", it) }
        // The property sencond_num is sent under the key second_num.
        param.sencond_num?.let { map.put("second_num", it) }
        param.third_num?.let { map.put("third_num", it) }
        param.fourth_num?.let { map.put("fourth_num", it) }
        param.paid_period?.let { map.put("paid_period", it) }
        // Each added file becomes its own map with file_url and file_name, and it also gets
        // file_id only when that id is non-null. An empty list still puts an empty add_files entry
        // in the map.
        param.add_files?.let {
            val fs: ArrayList<HashMap<String, Any>> = arrayListOf()
            it.forEach { file ->
                val f: HashMap<String, Any> = hashMapOf()
                f["file_url"] = file.file_url
                f["file_name"] = file.file_name
                file.file_id?.let { v -> f.put("file_id", v) }
                fs.add(f)
            }
            map["add_files"] = fs
        }
        // del_files is put into the map as given, with no per-item conversion.
        param.del_files?.let {
            map["del_files"] = it
        }

        return map
    }
}
