/*
 * Builds the staff network requests. Each method gets RequestService from iRepositoryManager and
 * subscribes on the io scheduler while observing on the Android main thread, so subscribers can
 * touch views directly. Update and add copy only their non-null arguments into a map, which
 * createRequestBody turns into the request body.
 */
package org.obrovo.msapp.modules.contacts.add

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.AddStaffResultEntity
import org.obrovo.msapp.http.entity.RoleEntity

class AddStaffModel:BaseModel(),AddStaffContact.IAddStaffModel {
    /**
     * 获取角色列表
     * @return Observable<BaseResponse<ArrayList<RoleEntity>>>
     */
    override fun getRoleList(): Observable<BaseResponse<ArrayList<RoleEntity>>> {
        // Takes no arguments, so the request carries no parameters from this side.
        return iRepositoryManager
            .obtainRetrofitService(RequestService::class.java)
            .getRoleList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 更新员工信息
     * @param staffId Int?
     * @param staffName String?
     * @param staffPhone String?
     * @param roleId Int?
     * @return Observable<BaseResponse<Any>>
     */
    override fun updateStaffInfo(
        staffId: Int?,
        staffName: String?,
        staffPhone: String?,
        roleId: Int?
    ): Observable<BaseResponse<Any>> {
        // Null arguments are left out instead of being sent as null; with roleId null, for
        // example, the map has no role_id key. The return inside apply ends the whole function.
        HashMap<String?, Any?>().apply {
            staffName?.let { put("name", staffName) }
            // The staff id is sent under the key user_id.
            staffId?.let { put("user_id", staffId) }
            staffPhone?.let { put("phone", staffPhone) }
            roleId?.let { put("role_id", roleId) }
            return iRepositoryManager
                .obtainRetrofitService(RequestService::class.java)
                .updateCompanyStuff(createRequestBody(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 添加员工信息
     * @param staffName String?
     * @param staffPhone String?
     * @param roleId Int?
     * @return Observable<BaseResponse<AddStaffResultEntity>>
     */
    override fun addStaffInfo(
        staffName: String?,
        staffPhone: String?,
        roleId: Int?
    ): Observable<BaseResponse<AddStaffResultEntity>> {
        // Same map as updateStaffInfo but without user_id, since the staff member does not exist
        // yet.
        HashMap<String?, Any?>().apply {
            staffName?.let { put("name", staffName) }
            staffPhone?.let { put("phone", staffPhone) }
            roleId?.let { put("role_id", roleId) }

            // The response data is an AddStaffResultEntity, from which the view receives the new
            // staff id.
            return iRepositoryManager
                .obtainRetrofitService(RequestService::class.java)
                .addCompanyStuff(createRequestBody(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
