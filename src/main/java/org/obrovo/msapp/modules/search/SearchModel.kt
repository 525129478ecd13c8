/*
 * Fetches one page of search results through the Retrofit service, passing the page index, a fixed
 * 10 and the keyword. The request runs on the IO scheduler and is observed on the Android main
 * thread, so the callbacks can update views.
 */
package org.obrovo.msapp.modules.search

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.obrovo.commons.mvp.BaseModel
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.RequestService
import org.obrovo.msapp.http.entity.SearchEntity

class SearchModel : BaseModel(), SearchContact.ISearchModel {

    override fun search(pageIndex: Int, searchKey: String): Observable<BaseResponse<SearchEntity>> {
        return iRepositoryManager.obtainRetrofitService(RequestService::class.java)
                .search(pageIndex, 10, searchKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
