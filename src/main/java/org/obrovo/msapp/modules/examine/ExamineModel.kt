/*
 * Builds the counts request. It gets the RequestService Retrofit service from the repository
 * manager, subscribes on the io scheduler, and delivers emissions on the Android main thread, so
 * subscribers can touch views directly.
 */
package org.obrovo.msapp.modules.examine

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.BudgetClassifyEntity

class ExamineModel : BaseModel(), ExamineContact.IExamineModel {
    override fun classify(): Observable<BaseResponse<BudgetClassifyEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java).classify()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
