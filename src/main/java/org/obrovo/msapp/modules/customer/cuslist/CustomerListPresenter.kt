/*
 * Drives the customer list screen by sending each request through the model and passing the
 * outcome to the view. Every request binds its stream to the fragment's DESTROY event, so it stops
 * delivering once the fragment is destroyed. A BaseSubscribeObserver built with the view calls
 * result with the payload type or error with a code and message. Each method maps those two hooks
 * to a matching success or failure method on the view. Only the source list is changed on the way
 * through, by marking which entry starts selected.
 */
package org.obrovo.msapp.modules.customer.cuslist

import com.trello.rxlifecycle2.android.FragmentEvent

import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerListEntity
import org.obrovo.msapp.http.entity.CustomerSearchEntity
import org.obrovo.msapp.http.entity.CustomerSourceEntity
import org.obrovo.msapp.http.entity.SystemInfoEntity

class CustomerListPresenter :
    BasePresenter<CustomerListContact.ICustomerListView, CustomerListModel>(),
    CustomerListContact.ICustomerListPresenter {
    /**
     * The four filters go to the model unchanged. The view gets the possibly null
     * CustomerListEntity as is. Any error, whatever its code or message, becomes a bare
     * showCustomerListFailure call.
     */
    override fun getCustomerList(
        page_index: Int,
        customer_status: Int,
        customer_source: Int,
        follower_id: Int
    ) {
        model.getCustomerList(page_index, customer_status, customer_source, follower_id)
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY)).subscribe(object :
                BaseSubscribeObserver<BaseResponse<CustomerListEntity>, CustomerListEntity>(view) {
                override fun result(result: CustomerListEntity?) {
                    view.showCustomerListResult(result)
                }

                override fun error(code: Int?, message: String?) {
                    view.showCustomerListFailure()
                }
            })
    }

    override fun getCustomerFollowList() {
        model.getCustomerFollowList()
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY)).subscribe(object :
                BaseSubscribeObserver<BaseResponse<ArrayList<CustomerFollowerEntity>>, ArrayList<CustomerFollowerEntity>>(
                    view
                ) {
                override fun result(result: ArrayList<CustomerFollowerEntity>?) {
                    view.showCustomerFollowListResult(result)
                }

                override fun error(code: Int?, message: String?) {
                    view.showCustomerFollowListFailure()
                }
            })
    }

    /**
     * defaultCheckNum is the source id that should start selected.
     */
    override fun getCustomerSourceList(defaultCheckNum: Int) {
        model.getCustomerSourceList()
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY)).subscribe(object :
                BaseSubscribeObserver<BaseResponse<ArrayList<CustomerSourceEntity>>, ArrayList<CustomerSourceEntity>>(
                    view
                ) {
                override fun result(result: ArrayList<CustomerSourceEntity>?) {
                    // Check the default source, or the first one when none matches
                    var isHasChecked = false
                    // Every item's flag is overwritten here, which clears any earlier selection.
                    // For example, with ids [3, 5, 7] and default 5, only 5 ends up checked; with
                    // default 9 nothing matches and the fallback below checks 3.
                    result?.forEach {
                        it.isChecked = it.id==defaultCheckNum
                        if(it.isChecked) {
                            isHasChecked = true
                        }
                    }
                    if(!isHasChecked){
                        // takeIf keeps index 0 from being read on an empty list. An empty or null
                        // result reaches the view with nothing checked.
                        result?.takeIf { it.isNotEmpty() }?.let {
                            it[0].isChecked = true
                        }
                    }

                    view.showCustomerSourceListResult(result)
                }

                override fun error(code: Int?, message: String?) {
                    view.showCustomerSourceListFailure()
                }
            })
    }

    /**
     * The key is passed through as given, with no trimming or empty check at this layer.
     */
    override fun getCustomerSearch(search_key: String) {
        model.getCustomerSearch(search_key)
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY)).subscribe(object :
                BaseSubscribeObserver<BaseResponse<CustomerSearchEntity>, CustomerSearchEntity>(
                    view
                ) {
                override fun result(result: CustomerSearchEntity?) {
                    view.showCustomerSearchResult(result)
                }

                override fun error(code: Int?, message: String?) {
                    view.showCustomerSearchFailure()
                }
            })
    }

    override fun getSystemInfo() {
        model.getSystemInfo()
            .compose(view.bindFragmentEvent(FragmentEvent.DESTROY)).subscribe(object :
                BaseSubscribeObserver<BaseResponse<SystemInfoEntity>, SystemInfoEntity>(
                    view
                ) {
                override fun result(result: SystemInfoEntity?) {
                    view.onGetSystemInfoSuccess(result!!)
                }

                override fun error(code: Int?, message: String?) {

                }
            })

    }

}
