/*
 * Shows one status tab of the project finance list, loads it page by page through the presenter,
 * and opens an input or working screen when a row is tapped. The status is read from the fragment
 * arguments in onCreate. Each request records its page in loadingPage. When the result arrives,
 * that page decides whether the adapter is replaced or appended to, and pageAtomInteger then moves
 * on to the next page.
 */
package org.obrovo.msapp.modules.wealth.project_item

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.concurrent.atomic.AtomicInteger

import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.FragmentProjectWealthItemBinding
import org.obrovo.msapp.http.entity.ProjectFinanceListEntity
import org.obrovo.msapp.modules.wealth.project_input.ProjectInputActivity
import org.obrovo.msapp.modules.wealth.project_working.ProjectWorkingActivity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.support.v4.withArguments

class ProjectWealthItemFragment : BaseFragment<FragmentProjectWealthItemBinding>(),
    ProjectWealthItemContact.IProjectWealthItemView {

    @InjectPresenter
    var mPresenter: ProjectWealthItemPresenter? = null

    private var mProjectWealthItemAdapter: ProjectWealthItemAdapter? = null

    @JvmField
    var status: Int = 0

    companion object {
        private const val TYPE_STATUS = "status"

        @JvmStatic
        fun createFragment(status: Int) = ProjectWealthItemFragment().withArguments(Pair(TYPE_STATUS, status))
    }

    /**
     * Next page to request. Refresh and visibility reset it to 1, and each result sets it to the
     * loaded page plus one.
     */
    private val pageAtomInteger: AtomicInteger = AtomicInteger(1)

    /** The page most recently requested, which the next result is applied as. */
    private var loadingPage: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments?.getInt(TYPE_STATUS) ?: 0
    }

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        mProjectWealthItemAdapter = ProjectWealthItemAdapter { item ->
            when (item.status) {
                // Status 0 opens the input screen; any other status opens the working screen.
                0 -> ProjectInputActivity.start(requireContext(), item.id, item.project_name)
                else -> ProjectWorkingActivity.start(requireContext(), item.id, item.project_name)
            }
        }
        mProjectWealthItemAdapter?.setHasStableIds(true)
        bindView {
            rvExamineList.layoutManager = LinearLayoutManager(requireActivity())
            rvExamineList.adapter = mProjectWealthItemAdapter

            smartRefreshLayout.setOnRefreshListener {
                pageAtomInteger.set(1)
                mPresenter?.getProjectFinanceList(pageAtomInteger.get().also { loadingPage = it }, status)
            }

            smartRefreshLayout.setOnLoadMoreListener {
                // Load-more requests the page set by the previous result, e.g. 3 after page 2 has
                // loaded. Before any result arrives it is still 1.
                mPresenter?.getProjectFinanceList(pageAtomInteger.get().also { loadingPage = it }, status)
            }
        }
    }

    override fun onFirstVisibleUser() {
        pageAtomInteger.set(1)
        mPresenter?.getProjectFinanceList(pageAtomInteger.get().also { loadingPage = it }, status)
    }


    /**
     * Like onFirstVisibleUser, this restarts from page 1, so its result replaces the list rather
     * than extending it.
     */
    override fun onVisibleUser() {
        pageAtomInteger.set(1)
        mPresenter?.getProjectFinanceList(pageAtomInteger.get().also { loadingPage = it }, status)
    }

    override fun showProjectFinanceResult(entity: ProjectFinanceListEntity?) {
        // Page 1 replaces the rows and a later page, e.g. 3, is appended. loadingPage is read once
        // so that the advance below uses this same page.
        val pg = loadingPage
        if (pg == 1) {
            mProjectWealthItemAdapter?.submitList(entity?.item_list)
        } else {
            mProjectWealthItemAdapter?.appendList(entity?.item_list)
        }
        bindView {
            // The empty view shows only when no rows remain and this page brought none. An empty
            // later page after earlier rows keeps the list visible.
            if (mProjectWealthItemAdapter?.itemCount == 0 && entity?.item_list.isNullOrEmpty()) {
                incEmptyView.root.isVisible = true
                smartRefreshLayout.isVisible = false
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            } else {
                incEmptyView.root.isVisible = false
                smartRefreshLayout.isVisible = true
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            }
        }
        // Set only after the result is applied, to the page after the one just loaded.
        pageAtomInteger.set(pg + 1)
    }

    /**
     * A failure keeps the existing rows and leaves the page counter unchanged, so the next
     * load-more retries the same page.
     */
    override fun showProjectFinanceFailure() {
        bindView {
            if (mProjectWealthItemAdapter?.itemCount == 0) {
                incEmptyView.root.isVisible = true
                smartRefreshLayout.isVisible = false
            }
            ToastUtils.show("数据获取失败")
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Only reveals the no-permission panel; the list and empty views keep their current
     * visibility.
     */
    override fun showNoPermission() {
        bindView {
            this.incNoPermission.tvErrorMsg.text = "暂无权限查看 财务 页面"
            this.incNoPermission.root.isVisible = true
        }
    }
}
