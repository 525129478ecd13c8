/*
 * Declares the view, presenter and model contracts for the add and edit staff screen. Presenter
 * methods return nothing and answer through view callbacks. Model methods return RxJava
 * Observables of BaseResponse.
 */
package org.obrovo.msapp.modules.contacts.add

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.AddStaffResultEntity
import org.obrovo.msapp.http.entity.RoleEntity

interface AddStaffContact {
    /**
     * Add and update each have a success and a failure callback; the failure carries a message for
     * display.
     */
    interface IAddStaffView:IBaseView{
        /**
         * 设置角色列表
         */
        fun setRoleList(roleList: ArrayList<RoleEntity>)

        /**
         * 添加员工信息
         */
        fun onAddStaffSuccess(staffId: Int?)

        /**
         * 添加员工信息失败
         */
        fun onAddStaffFailed(msg:String)

        /**
         * 更新员工信息成功
         */
        fun onUpdateStaffSuccess()

        /**
         * 更新员工信息失败
         */
        fun onUpdateStaffFailed(msg:String)

    }
    /**
     * Takes the nullable form values as they are, and reports results through IAddStaffView, not
     * through return values.
     */
    interface IAddStaffPresenter:IBasePresenter{
        /**
         * 获取角色列表
         */
        fun getRoleList()
        /**
         * 更新员工信息
         */
        fun updateStaffInfo(staffId:Int?,staffName:String?,staffPhone:String?,roleId:Int?)

        /**
         * 添加员工信息
         */
        fun addStaffInfo(staffName:String?,staffPhone:String?,roleId:Int?)

    }
    /**
     * Each call returns an Observable of the server response; the add result carries an
     * AddStaffResultEntity.
     */
    interface IAddStaffModel:IBaseModel{
        /**
         * 获取角色列表
         */
        fun getRoleList(): Observable<BaseResponse<ArrayList<RoleEntity>>>

        /**
         * 更新员工信息
         */
        fun updateStaffInfo(staffId:Int?,staffName:String?,staffPhone:String?,roleId:Int?):Observable<BaseResponse<Any>>

        /**
         * 添加员工信息
         */
        fun addStaffInfo(staffName:String?,staffPhone:String?,roleId:Int?):Observable<BaseResponse<AddStaffResultEntity>>
    }
}
