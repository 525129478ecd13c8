/*
 * Connects the follower screen to FollowerModel. Each action subscribes to a model Observable that
 * is tied to the activity lifecycle. BaseSubscribeObserver, given the view, unwraps the
 * BaseResponse and calls result or error. Those overrides then forward to the matching view
 * callback.
 */
package org.obrovo.msapp.modules.customer.follower

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CustomerFollowerEntity

class FollowPresenter : BasePresenter<FollowerContact.IFollowerView, FollowerModel>(), FollowerContact.IFollowerPresenter {
    override fun getCustomerFollowList() {
        // Binding to ActivityEvent.DESTROY ends the subscription when the activity is destroyed,
        // so a late reply does not reach a finished screen.
        model.getCustomerFollowList()
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<ArrayList<CustomerFollowerEntity>>, ArrayList<CustomerFollowerEntity>>(view) {
                override fun result(result: ArrayList<CustomerFollowerEntity>?) {
                    // A null list is dropped without calling either view callback, so the screen
                    // keeps whatever it showed before.
                    result?.let { this@FollowPresenter.view.showCustomerFollowListSuccess(it) }
                }

                override fun error(code: Int?, message: String?) {
                    this@FollowPresenter.view.showCustomerFollowListFailure()
                }
            })
    }

    override fun submitFollowers(roleType: Int, customerId: Int, followers: ArrayList<Int>) {
        model.submitFollowers(roleType, customerId, followers)
            .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                // The payload is ignored; reaching result counts as success even when it is null.
                override fun result(result: Any?) {
                    this@FollowPresenter.view.submitFollowerSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    this@FollowPresenter.view.submitFollowerFailed()
                }
            })
    }
}
