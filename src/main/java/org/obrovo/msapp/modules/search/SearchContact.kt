/*
 * Defines the search screen's model, view and presenter roles. The model fetches one page by index
 * and keyword. The presenter turns a keyword and a new-search flag into a page request, and the
 * view receives results, an empty result or a failure, each tagged with that flag.
 */
package org.obrovo.msapp.modules.search

import io.reactivex.Observable
import java.util.ArrayList
import org.obrovo.commons.mvp.IBaseModel
import org.obrovo.commons.mvp.IBasePresenter
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.entity.SearchEntity

interface SearchContact {
    interface ISearchModel : IBaseModel {

        fun search(pageIndex: Int, searchKey: String): Observable<BaseResponse<SearchEntity>>

    }

    interface ISearchView : IBaseView {

        fun setSearchResult(itemList: ArrayList<SearchEntity.SearchItemList>, isPullToRefresh: Boolean)

        fun setSearchEmpty(isPullToRefresh: Boolean)

        fun setSearchFailure(isPullToRefresh: Boolean)

    }

    interface ISearchPresenter : IBasePresenter {

        fun search(searchKey: String, isPullToRefresh: Boolean)

    }
}
