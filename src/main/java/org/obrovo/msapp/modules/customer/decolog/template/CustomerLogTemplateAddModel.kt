/*
 * Model for adding or editing a decoration log template. Each method fills a parameter map, has
 * BaseModel turn it into a request body and returns the Retrofit call as an Observable. Nothing is
 * sent until the presenter subscribes.
 */
package org.obrovo.msapp.modules.customer.decolog.template

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService

class CustomerLogTemplateAddModel : BaseModel(), CustomerLogTemplateAddContact.ICustomerLogTemplateAddModel {

    /**
     * Sends title and content as a JSON body. The request runs on the IO scheduler and results
     * arrive on the main thread.
     */
    override fun createLogTemplate(title: String, content: String): Observable<BaseResponse<Any>> {
        // Keys must match the server's field names. Title and content are passed as given, with no
        // trimming or empty check here.
        val params = HashMap<String, Any?>()
        params["title"] = title
        params["content"] = content
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .createCustomerDecoLogTemplate(createRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same keys as create plus template_id, the key the delete endpoint also uses for a template.
     */
    override fun updateLogTemplate(id: Int, title: String, content: String): Observable<BaseResponse<Any>> {
        val params = HashMap<String, Any?>()
        // template_id is the only extra key, so an update always sends all three values, not just
        // the changed ones.
        params["template_id"] = id
        params["title"] = title
        params["content"] = content
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .updateCustomerDecoLogTemplate(createRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
