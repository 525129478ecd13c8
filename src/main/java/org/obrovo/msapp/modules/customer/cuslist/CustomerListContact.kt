/*
 * Defines the contract for the customer list screen, split into model, view and presenter. The
 * model returns RxJava observables of server responses, the presenter exposes calls with the same
 * names that return nothing, and the view receives each outcome through a result method paired
 * with a failure method.
 */
package org.obrovo.msapp.modules.customer.cuslist

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerListEntity
import org.obrovo.msapp.http.entity.CustomerSearchEntity
import org.obrovo.msapp.http.entity.CustomerSourceEntity
import org.obrovo.msapp.http.entity.SystemInfoEntity

interface CustomerListContact {

    interface ICustomerListModel :
        IBaseModel {
        /**
         * Only page_index is required; the three filters default to 0, so a caller can request a
         * page without choosing them.
         */
        fun getCustomerList(
            page_index: Int,
            customer_status: Int = 0,
            customer_source: Int = 0,
            follower_id: Int = 0
        ): Observable<BaseResponse<CustomerListEntity>>

        fun getCustomerFollowList(): Observable<BaseResponse<ArrayList<CustomerFollowerEntity>>>

        fun getCustomerSourceList(): Observable<BaseResponse<ArrayList<CustomerSourceEntity>>>

        fun getCustomerSearch(search_key: String): Observable<BaseResponse<CustomerSearchEntity>>

        fun getSystemInfo(): Observable<BaseResponse<SystemInfoEntity>>
    }

    interface ICustomerListView :
        IBaseView {
        fun showCustomerListResult(result: CustomerListEntity?)

        fun showCustomerListFailure()

        fun showCustomerFollowListResult(result: ArrayList<CustomerFollowerEntity>?)

        fun showCustomerFollowListFailure()

        fun showCustomerSourceListResult(result: ArrayList<CustomerSourceEntity>?)

        fun showCustomerSourceListFailure()

        fun showCustomerSearchResult(entity: CustomerSearchEntity?)

        fun showCustomerSearchFailure()

        /**
         * Unlike the other result methods it takes a non-null value, and this interface gives it
         * no failure counterpart.
         */
        fun onGetSystemInfoSuccess(info: SystemInfoEntity)

    }

    interface ICustomerListPresenter :
        IBasePresenter {
        fun getCustomerList(
            page_index: Int,
            customer_status: Int = 0,
            customer_source: Int = 0,
            follower_id: Int = 0
        )

        fun getCustomerFollowList()

        /**
         * defaultCheckNum is -1 when the caller passes nothing; the model's getCustomerSourceList
         * takes no such argument.
         */
        fun getCustomerSourceList(defaultCheckNum: Int = -1)

        fun getCustomerSearch(search_key: String)

        fun getSystemInfo()
    }
}
