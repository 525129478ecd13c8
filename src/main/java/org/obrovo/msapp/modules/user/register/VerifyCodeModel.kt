/*
 * Wraps the two verification-code requests of the Retrofit RequestService as Observables,
 * obtaining the service from the repository manager on each call. Both run the request on the IO
 * scheduler and deliver results on the Android main thread, so subscribers such as the presenter
 * can update views directly.
 */
package org.obrovo.msapp.modules.user.register

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService

class VerifyCodeModel : BaseModel(), VerifyCodeContact.IVerifyCodeModel {
    override fun fetchVerifyCode(phone_number: String): Observable<BaseResponse<String>> {
        iRepositoryManager.obtainRetrofitService(RequestService::class.java).let {
            return it.fetchRegisterVerifyCode(phone_number).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )

        }
    }

    /**
     * Both values must be non-null; the service takes non-null strings.
     */
    override fun validateVerifyCode(
        phone_number: String?,
        sms_code: String?
    ): Observable<BaseResponse<Any>> {
        iRepositoryManager.obtainRetrofitService(RequestService::class.java).let {
            // The !! operators throw NullPointerException on a null argument before any request is
            // built.
            return it.validateVerifyCode(phone_number!!, sms_code!!).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )

        }
    }
}
