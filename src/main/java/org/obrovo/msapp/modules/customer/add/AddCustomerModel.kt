/*
 * Builds the add-customer network requests on top of the Retrofit RequestService from the
 * repository manager. Simple calls pass their argument straight to the service. Create and update
 * first copy the param object's fields into a string-keyed map and convert it with
 * createRequestBody. Every returned Observable subscribes on the IO scheduler and delivers on the
 * Android main thread, so presenters can touch views in their callbacks. createNewCustomer and
 * postCustomerUpdate can reach the same update endpoint but build different maps.
 */
package org.obrovo.msapp.modules.customer.add

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CustomerCreateParam
import org.obrovo.msapp.http.entity.CustomerFollowerEntity
import org.obrovo.msapp.http.entity.CustomerSourceEntity
import org.obrovo.msapp.http.entity.CustomerUpdateParam

class AddCustomerModel : BaseModel(), AddCustomerContact.IAddCustomerModel{
    /**
     * Returns the raw Boolean response, and reading its meaning is left to the caller.
     */
    override fun queryCustomerPhoneNumber(phone_number: String): Observable<BaseResponse<Boolean>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).queryCustomerPhoneNumber(phone_number)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun createNewCustomer(param: CustomerCreateParam): Observable<BaseResponse<Any>> {
        // Every field except customer_type goes into the map unconditionally, so the request
        // carries the full set of fields.
        val paramMap = HashMap<String, Any>().apply {
            put("customer_name", param.customer_name)
            put("community_name", param.community_name)
            put("customer_address", param.customer_address)
            put("customer_phone", param.customer_phone)
            put("customer_status", param.customer_status)
            put("customer_source", param.customer_source)
            put("room_number", param.room_number)
            put("customer_budget", param.customer_budget)
            // -1 marks an unset type. For example, customer_type -1 leaves the key out of the
            // request entirely, while any other value such as 0 or 2 is sent.
            if (param.customer_type != -1) {
                put("customer_type", param.customer_type)
            }
            put("description", param.description)
            put("follower_id", param.follower_id)
        }

        // An existing customer id means the customer is updated instead of created
        if (param.customer_id != null) {
            // The id is added only here, so the update endpoint gets the full create map plus
            // customer_id, and a new customer's body never contains it.
            paramMap["customer_id"] = param.customer_id
            return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .postCustomerUpdate(createRequestBody(paramMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .postNewCustomer(createRequestBody(paramMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    override fun postDelCustomerSource(source_id: String): Observable<BaseResponse<Any>> {
        // source_id is passed to the service as given, with no local checks.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .postDelCustomerSource(source_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCustomerSourceList(): Observable<BaseResponse<ArrayList<CustomerSourceEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCustomerSourceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCustomerFollowList(): Observable<BaseResponse<ArrayList<CustomerFollowerEntity>>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .getCustomerFollowList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun postNewCustomerSource(name: String): Observable<BaseResponse<Int>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .postNewCustomerSource(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends a partial update in which only non-null fields of the param go into the map. For
     * example, a param with just customer_id and description set sends exactly those two keys.
     */
    override fun postCustomerUpdate(paramEntity: CustomerUpdateParam): Observable<BaseResponse<Any>> {
        val paramMap = HashMap<String, Any>().apply {
            if (paramEntity.customer_name != null)
                put("customer_name", paramEntity.customer_name)
            if (paramEntity.customer_address != null)
                put("customer_address", paramEntity.customer_address)
            if (paramEntity.customer_phone != null)
                put("customer_phone", paramEntity.customer_phone)
            if (paramEntity.customer_status != null)
                put("customer_status", paramEntity.customer_status)
            if (paramEntity.customer_source != null)
                put("customer_source", paramEntity.customer_source)
            if (paramEntity.customer_budget != null)
                put("customer_budget", paramEntity.customer_budget)
            if (paramEntity.customer_type != null)
                put("customer_type", paramEntity.customer_type)
            if (paramEntity.description != null)
                put("description", paramEntity.description)
            if (paramEntity.follower_id != null)
                put("follower_id", paramEntity.follower_id)
            if (paramEntity.customer_id != null)
                put("customer_id", paramEntity.customer_id)
        }
        // This is the same postCustomerUpdate endpoint as the update branch of createNewCustomer,
        // which sends every field except possibly customer_type.
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
            .postCustomerUpdate(createRequestBody(paramMap))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
