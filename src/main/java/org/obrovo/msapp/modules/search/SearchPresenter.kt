/*
 * Runs a keyword search and remembers which page to request next, moving that page forward only
 * after a non-empty result. The subscription is bound to the activity's DESTROY event, and each
 * outcome reaches the view as results, an empty result or a failure.
 */
package org.obrovo.msapp.modules.search

import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.atomic.AtomicInteger
import org.obrovo.commons.mvp.BasePresenter
import org.obrovo.msapp.http.BaseResponse
import org.obrovo.msapp.http.BaseSubscribeObserver
import org.obrovo.msapp.http.entity.SearchEntity

class SearchPresenter : BasePresenter<SearchContact.ISearchView, SearchModel>(),
        SearchContact.ISearchPresenter {

    private val pageAtomIndex = AtomicInteger(1)

    override fun search(searchKey: String, isPullToRefresh: Boolean) {
        // A new search always asks for page 1, and a continuation asks for the stored index. For
        // example, a new search that returns items sets the index to 2, so the next continuation
        // requests page 2 and sets 3 if that page has items.
        val page = if (isPullToRefresh) 1 else pageAtomIndex.get()
        model.search(page, searchKey)
                .compose(view.bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(object : BaseSubscribeObserver<BaseResponse<SearchEntity>, SearchEntity>(view) {
                    override fun result(result: SearchEntity?) {
                        val itemList: ArrayList<SearchEntity.SearchItemList>? = result?.item_list
                        if (itemList != null && itemList.isNotEmpty()) {
                            pageAtomIndex.set(page + 1)
                            this@SearchPresenter.view.setSearchResult(itemList, isPullToRefresh)
                        } else {
                            this@SearchPresenter.view.setSearchEmpty(isPullToRefresh)
                        }
                    }

                    override fun error(code: Int?, message: String?) {
                        // Failures also leave the page index unchanged, so a retried continuation
                        // asks for the same page.
                        this@SearchPresenter.view.setSearchFailure(isPullToRefresh)
                    }
                })
    }

}
