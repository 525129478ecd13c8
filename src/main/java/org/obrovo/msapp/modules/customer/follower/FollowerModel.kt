/*
 * Fetches candidate followers and submits chosen ones through a RequestService obtained from the
 * repository manager. Both methods subscribe on the io scheduler and observe on the Android main
 * thread. The network call therefore stays off the UI thread, and the presenter's callbacks can
 * update views directly.
 */
package org.obrovo.msapp.modules.customer.follower

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerFollowerEntity

class FollowerModel : BaseModel(), FollowerContact.IFollowerModel {
    override fun getCustomerFollowList(): Observable<BaseResponse<ArrayList<CustomerFollowerEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCustomerFollowList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun submitFollowers(
        roleType: Int,
        customerId: Int,
        followers: ArrayList<Int>
    ): Observable<BaseResponse<Any>> {
        val args = HashMap<String, Any>().apply {
            put("customer_id", customerId)
            put("role_type", roleType)
            put("follower_ids", followers)
        }

        // roleType, customerId and followers are passed to submitCustomerFollower as separate
        // arguments, in that order.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .submitCustomerFollower(roleType, customerId, followers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
