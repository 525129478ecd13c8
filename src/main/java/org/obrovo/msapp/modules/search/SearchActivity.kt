/*
 * Shows a search box and a result list. A non-blank query submitted with the keyboard's search
 * action goes through searchByKeyword to the presenter. The presenter then calls back into
 * setSearchResult, setSearchEmpty or setSearchFailure, which fill the list or show the empty view.
 * The adapter is shared by the text watcher, the clear button and these callbacks, so it must be
 * created in setupView before any of them runs. Emptying the input, by deleting the text or
 * tapping the clear icon, clears the list and hides the empty view, and tapping a result opens the
 * detail screen for that item.
 */
package org.obrovo.msapp.modules.search

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivitySearchBinding
import org.obrovo.msapp.http.entity.SearchEntity
import org.obrovo.msapp.modules.examine.detail.ExamineDetailActivity
import org.obrovo.msapp.modules.search.adapter.SearchResultAdapter
import org.jetbrains.anko.intentFor

class SearchActivity : BaseActivity<ActivitySearchBinding>(),
        SearchContact.ISearchView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds an intent with no extras, so the new screen starts from an empty search.
            context.startActivity(context.intentFor<SearchActivity>())
        }
    }

    @InjectPresenter
    lateinit var mPresenter: SearchPresenter

    override fun initParams() {

    }

    override fun initViews() {
        setupStatusBar()
        setupView()
    }

    override fun initData() {

    }

    private fun setupStatusBar() {
        // White status bar with dark icons, so the icons stay visible on the white background.
        val immersionBar = ImmersionBar.with(this)
        immersionBar
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }

    /**
     * Assigned in setupView after the listeners are registered; the listeners read it only when
     * they fire, so it must be set before any text change, click or search result arrives.
     */
    private lateinit var mSearchAdapter: SearchResultAdapter

    private fun setupView() {
        bindView {
            ivClose.setOnClickListener {
                // Clearing the text also fires afterTextChanged with an empty value, which hides
                // the icon and clears the list a second time.
                inputSearch.editableText.clear()
                mSearchAdapter.submitClearList()
                tvEmptyView.visibility = View.GONE
            }
            tvCancel.setOnClickListener {
                onBackPressed()
            }
            inputSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Null text counts as length 0, so deleting the last character hides the clear
                    // icon and drops any shown results.
                    if ((s?.length ?: 0) > 0) {
                        ivClose.visibility = View.VISIBLE
                    } else {
                        ivClose.visibility = View.GONE
                        mSearchAdapter.submitClearList()
                        tvEmptyView.visibility = View.GONE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            inputSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Trimmed first, so a query of only spaces becomes empty and sends no
                        // request.
                        val searchKey = inputSearch.text.toString().trim()
                        if (!TextUtils.isEmpty(searchKey)) {
                            searchByKeyword(searchKey)
                        }
                    }
                    // Returning false leaves the action unconsumed, so the input's default
                    // handling of it still runs.
                    return false
                }
            })
            // Only the tapped item's budget_id and budget_status are passed to the detail screen.
            mSearchAdapter = SearchResultAdapter { item, position ->
                ExamineDetailActivity.start(this@SearchActivity, item.budget_id, item.budget_status)
            }
            rvContent.layoutManager = LinearLayoutManager(this@SearchActivity)
            rvContent.adapter = mSearchAdapter
        }
    }

    internal fun searchByKeyword(searchKey: String) {
        bindView {
            tvEmptyView.visibility = View.GONE
            // Passing true marks a new search, so the presenter requests page 1 and the results
            // replace the list.
            mPresenter.search(searchKey, true)
        }
    }

    override fun setSearchResult(itemList: ArrayList<SearchEntity.SearchItemList>, isPullToRefresh: Boolean) {
        bindView {
            tvEmptyView.visibility = View.GONE
            // A new search replaces the adapter's list, while a further page is appended after the
            // rows already shown.
            if (isPullToRefresh) {
                mSearchAdapter.submitList(itemList)
            } else {
                mSearchAdapter.submitListForMore(itemList)
            }
        }
    }

    /**
     * For a new search the list is cleared; for a further page the results already shown stay.
     */
    override fun setSearchEmpty(isPullToRefresh: Boolean) {
        bindView {
            if (isPullToRefresh) {
                mSearchAdapter.submitClearList()
            }
            tvEmptyView.visibility = View.VISIBLE
        }
    }

    override fun setSearchFailure(isPullToRefresh: Boolean) {
        bindView {
            // The list is left unchanged, so results from an earlier search stay in it while the
            // empty view is shown.
            tvEmptyView.visibility = View.VISIBLE
        }
    }

}
