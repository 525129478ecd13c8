/*
 * Groups the feedback contracts. The view calls the presenter, the presenter calls the model's
 * Observable request, and the outcome comes back through the view's success or failure callback.
 */
package org.obrovo.msapp.modules.user.suggestion

import io.reactivex.Observable
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse

class SuggestionContact {

    interface ISuggestionModel : IBaseModel {
        fun submitSuggestion(msg: String): Observable<BaseResponse<Any>>
    }

    interface ISuggestionView : IBaseView {

        fun onSubmitSuccess()

        fun onSubmitFailed(msg: String)
    }

    interface ISuggestionPresenter : IBasePresenter {
        fun submitSuggestion(msg: String)
    }

}
