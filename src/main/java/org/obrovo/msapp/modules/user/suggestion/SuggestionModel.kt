/*
 * Builds the feedback request from the repository's Retrofit service. The call runs on the IO
 * scheduler, and results arrive on the Android main thread, so the presenter's observer can update
 * views directly without switching threads.
 */
package org.obrovo.msapp.modules.user.suggestion

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService

class SuggestionModel : BaseModel(), SuggestionContact.ISuggestionModel {

    override fun submitSuggestion(msg: String): Observable<BaseResponse<Any>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).submitSuggestion(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
