/*
 * Drives the add and edit customer screen by turning each view request into a model call and
 * routing the outcome to a matching view callback. Every method follows the same path: fetch an Rx
 * stream from the model, bind it to the view's activity lifecycle up to DESTROY, then subscribe
 * with an observer whose result and error hooks call the view. The presenter keeps no state
 * between calls, so the requests can be made in any order. Only the source list is changed before
 * display, where one entry is marked as checked.
 */
package org.obrovo.msapp.modules.customer.add

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.CustomerCreateParam
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerSourceEntity
import org.obrovo.msapp.http.entity.CustomerUpdateParam

/**
 * Both the view and the model come from BasePresenter through getView and getModel, and each
 * method here reads them again on every call and callback.
 */
class AddCustomerPresenter :
    BasePresenter<AddCustomerContact.IAddCustomerView, AddCustomerModel>(), AddCustomerContact.IAddCustomerPresenter {

    override fun getCustomerFollowList() {
        // Binding to ActivityEvent.DESTROY ends the subscription when the hosting activity is
        // destroyed. This keeps late responses from calling back into a view that is gone, and
        // every request below does the same.
        getModel().getCustomerFollowList()
            .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object :
                BaseSubscribeObserver<BaseResponse<ArrayList<CustomerFollowerEntity>>, ArrayList<CustomerFollowerEntity>>(
                    getView()
                ) {
                override fun result(result: ArrayList<CustomerFollowerEntity>?) {
                    // A null list is passed on as it is, and the view decides how to show an empty
                    // or missing result.
                    getView().showCustomerFollowListResult(result)
                }

                override fun error(code: Int?, message: String?) {
                    getView().showCustomerFollowListFailure(message!!)
                }
            })
    }

    /**
     * defaultCheckNum is compared against each source's id to pick the entry that starts out
     * checked.
     */
    override fun getCustomerSourceList(defaultCheckNum: Int) {
        getModel().getCustomerSourceList()
            .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object :
                BaseSubscribeObserver<BaseResponse<ArrayList<CustomerSourceEntity>>, ArrayList<CustomerSourceEntity>>(
                    getView()
                ) {
                override fun result(result: ArrayList<CustomerSourceEntity>?) {
                    var isCheck = false
                    result?.forEach {
                        // Every entry is overwritten, so any stale flags are cleared. With ids 3,
                        // 5 and 7 and a defaultCheckNum of 5, only id 5 is checked. With a
                        // defaultCheckNum of 9, nothing matches and the fallback below checks id
                        // 3.
                        it.isChecked = it.id == defaultCheckNum
                        if (it.isChecked) isCheck = true
                    }
                    // Fall back to the first source when none matches the default id
                    if (!isCheck && !result.isNullOrEmpty()) {
                        // The !! cannot fail here, because isNullOrEmpty has just ruled out a null
                        // list.
                        result!![0].isChecked = true
                    }

                    getView().showCustomerSourceListResult(result)
                }

                override fun error(code: Int?, message: String?) {
                    getView().showCustomerSourceListFailure(message!!)
                }
            })
    }

    override fun postNewCustomerSource(name: String) {
        getModel().postNewCustomerSource(name)
            .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Int>, Int>(getView()) {
                override fun result(result: Int?) {
                    // The Int from the response is handed to the view unchanged and may be null.
                    getView().showAddCustomerSourceSuccess(result)
                }

                override fun error(code: Int?, message: String?) {
                    getView().showAddCustomerSourceFailure(message!!)
                }
            })
    }

    override fun postDelCustomerSource(source_id: String) {
        getModel().postDelCustomerSource(source_id)
            .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(getView()) {
                override fun result(result: Any?) {
                    // The response payload is ignored, and only the fact of success reaches the
                    // view.
                    getView().showDelCustomerSourceSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    getView().showDelCustomerSourceFailure(message!!)
                }
            })
    }

    override fun createNewCustomer(param: CustomerCreateParam) {
        getModel().createNewCustomer(param)
            .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(getView()) {
                override fun result(result: Any?) {
                    getView().showCreateCustomerSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    getView().showCreateCustomerFailure(message!!)
                }
            })
    }

    override fun postCustomerUpdate(param: CustomerUpdateParam) {
        getModel().postCustomerUpdate(param)
            .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(getView()) {
                override fun result(result: Any?) {
                    getView().showCustomerUpdateSuccess()
                }

                override fun error(code: Int?, message: String?) {
                    getView().showCustomerUpdateFailure(message!!)
                }
            })
    }

    override fun queryCustomerPhoneNumber(phone_number: String) {
        getModel().queryCustomerPhoneNumber(phone_number)
            .compose(getView().bindActivityEvent(ActivityEvent.DESTROY))
            .subscribe(object : BaseSubscribeObserver<BaseResponse<Boolean>, Boolean>(getView()) {
                override fun result(result: Boolean?) {
                    // Both a false and a null result take the failure branch with an empty
                    // message. The view can only tell this case apart from a request error by the
                    // blank text.
                    if (result == true) getView().showQueryPhoneNumberSuccess()
                    else getView().showQueryPhoneNumberFailure("")
                }

                override fun error(code: Int?, message: String?) {
                    getView().showQueryPhoneNumberFailure(message!!)
                }
            })
    }

}
