/*
 * Declares the MVP contract for assigning followers to a customer. The view receives separate
 * success and failure callbacks for loading and for submitting. The presenter exposes the two user
 * actions. The model returns Observables of BaseResponse, which the presenter subscribes to and
 * maps onto the view callbacks.
 */
package org.obrovo.msapp.modules.customer.follower

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CustomerFollowerEntity

interface FollowerContact {

    interface IFollowerView : IBaseView {
        fun showCustomerFollowListSuccess(result: ArrayList<CustomerFollowerEntity>)
        fun showCustomerFollowListFailure()
        fun submitFollowerSuccess()
        fun submitFollowerFailed()
    }

    interface IFollowerPresenter : IBasePresenter {
        fun getCustomerFollowList()
        /**
         * followers holds entity ids taken from checked items; roleType and customerId come from
         * the launching intent.
         */
        fun submitFollowers(roleType: Int, customerId: Int, followers: ArrayList<Int>)
    }

    interface IFollowerModel : IBaseModel {
        fun getCustomerFollowList(): Observable<BaseResponse<ArrayList<CustomerFollowerEntity>>>
        fun submitFollowers(roleType: Int, customerId: Int, followers: ArrayList<Int>): Observable<BaseResponse<Any>>
    }
}
