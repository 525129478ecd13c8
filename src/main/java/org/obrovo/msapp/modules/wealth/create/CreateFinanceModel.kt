/*
 * Builds the request that creates a finance project through the Retrofit RequestService, running
 * it on the io scheduler and delivering results on the Android main thread.
 */
package org.obrovo.msapp.modules.wealth.create

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.CreateFinanceProjectEntity

class CreateFinanceModel : BaseModel(), CreateFinanceContact.ICreateFinanceModel {

    override fun createFinanceProject(
        project_name: String?,
        owner_name: String?,
        owner_phone: String?
    ): Observable<BaseResponse<CreateFinanceProjectEntity>> {
        // defer waits until subscription to obtain the service and start the call, so a null
        // argument hitting the !! throws there and reaches the subscriber as an error.
        return Observable.defer {
            iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .createFinanceProject(project_name!!, owner_name!!, owner_phone!!)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
