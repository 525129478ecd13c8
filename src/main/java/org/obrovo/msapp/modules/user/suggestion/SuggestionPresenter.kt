/*
 * Sends feedback through the model and passes the outcome to the view. The request is composed
 * with the view's binding for the DESTROY event, so its lifetime follows the activity.
 * BaseSubscribeObserver's result and error hooks map to onSubmitSuccess and onSubmitFailed.
 */
package org.obrovo.msapp.modules.user.suggestion

import com.trello.rxlifecycle2.android.ActivityEvent
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver

class SuggestionPresenter : BasePresenter<SuggestionContact.ISuggestionView, SuggestionModel>(), SuggestionContact.ISuggestionPresenter {
    override fun submitSuggestion(msg: String) {
        model.submitSuggestion(msg)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<Any>, Any>(view) {
                    override fun result(result: Any?) {
                        // The response body is ignored, so any successful response counts as
                        // submitted.
                        view.onSubmitSuccess()
                    }

                    override fun error(code: Int?, message: String?) {
                        view.onSubmitFailed(message!!)
                    }

                })
    }

}
