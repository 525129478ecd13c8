/*
 * Shows a finance summary header above a paged list of flow entries, both in one RecyclerView
 * built from a VirtualLayoutManager and a DelegateAdapter. The presenter fetches both, and its
 * replies come back through the view callbacks further down. The page counter is shared by the
 * load-more listener, the visibility hooks and the list callback. Each visibility hook resets it
 * to 1, so the next list reply replaces the rows, while later pages are appended. Only a non-empty
 * list reply advances the counter.
 */
package org.obrovo.msapp.modules.wealth.basic

import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lxj.xpopup.XPopup
import java.util.concurrent.atomic.AtomicInteger
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.FragmentBasicWealthBinding
import org.obrovo.msapp.http.entity.BaseFlowListEntity
import org.obrovo.msapp.http.entity.BaseFlowSummaryEntity
import org.obrovo.msapp.modules.wealth.baseflow.BaseFlowActivity
import org.obrovo.msapp.modules.wealth.basic.adapter.BasicWealthContentAdapter
import org.obrovo.msapp.modules.wealth.basic.adapter.BasicWealthHeaderAdapter
import org.obrovo.msapp.modules.wealth.flowdetail.FlowDetailActivity
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.jetbrains.anko.support.v4.withArguments

class BasicWealthFragment : BaseFragment<FragmentBasicWealthBinding>(),
    BasicWealthContact.IBasicWealthView {
    companion object {
        /**
         * Passed to BaseFlowActivity.start as the flow type.
         */
        const val FLOW_TYPE_EXPEND = 0

        const val FLOW_TYPE_INCOME = 1

        @JvmStatic
        fun createFragment() = BasicWealthFragment().withArguments()
    }

    private var mBasicWealthContentAdapter: BasicWealthContentAdapter? = null

    private var mBasicWealthHeaderAdapter: BasicWealthHeaderAdapter? = null

    /**
     * Nullable and filled by annotation injection, so every presenter call uses ?. and does
     * nothing while it is null.
     */
    @InjectPresenter
    var mPresenter: BasicWealthPresenter? = null

    // Next page to request from the flow list
    var pageIndexAtom = AtomicInteger(1)

    override fun initViews(savedInstanceState: Bundle?) {

        val layoutManager = VirtualLayoutManager(requireContext())

        val delegateAdapter = DelegateAdapter(layoutManager)

        // Adapters are shown in the order they are added, so the summary header sits above the
        // flow rows.
        mBasicWealthHeaderAdapter = BasicWealthHeaderAdapter().apply {
            delegateAdapter.addAdapter(this)
        }

        // Tapping a row opens its detail with its id and flow_direct, but only for users allowed
        // to create finance flows; other taps do nothing.
        mBasicWealthContentAdapter = BasicWealthContentAdapter { incomeBean ->
            if (UserPermissionHelper.hasCreateFinanceFlowPermission()) {
                FlowDetailActivity.start(
                    requireContext(),
                    incomeBean.id,
                    incomeBean.flow_direct,
                    false
                )
            }
        }.apply {
            delegateAdapter.addAdapter(this)
        }

        bindView {
            rvContentList.layoutManager = layoutManager
            rvContentList.adapter = delegateAdapter

            floatActionBar.setOnClickListener {
                showActionBarDialog()
            }

            if (!UserPermissionHelper.hasCreateFinanceFlowPermission()) {
                floatActionBar.visibility = View.GONE
            }

            // Pull-to-refresh is off, so the page reset happens only in the visibility hooks.
            smartRefreshLayout.setEnableRefresh(false)
            smartRefreshLayout.setOnLoadMoreListener {
                // Asks for whatever page the counter holds; the counter moves only when the reply
                // arrives.
                mPresenter?.getBaseFlowList(pageIndexAtom.get())
            }
        }

    }

    private fun showActionBarDialog() {
        XPopup.Builder(requireContext())
            .asCustom(RefuseConfirmDialog(
                requireContext(),
                "请选择新增流水类型",
                arrayListOf("新增收入", "新增支出")
            ) { _, index ->
                when (index) {
                    // Dialog index 0 is income, which starts BaseFlowActivity with type 1; index 1
                    // is expense, type 0.
                    0 -> showIncomeActivity()
                    1 -> showExpendActivity()
                }
            })
            .show()
    }

    private fun showExpendActivity() {
        BaseFlowActivity.start(requireContext(), FLOW_TYPE_EXPEND)
    }

    private fun showIncomeActivity() {
        BaseFlowActivity.start(requireContext(), FLOW_TYPE_INCOME)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {

    }

    override fun onFirstVisibleUser() {
        // Resetting before the request makes the reply take the replace branch in
        // showBaseWealthResult.
        pageIndexAtom.set(1)
        mPresenter?.getBaseFlowSummary()
        mPresenter?.getBaseFlowList(pageIndexAtom.get())
    }

    override fun onVisibleUser() {
        pageIndexAtom.set(1)
        mPresenter?.getBaseFlowSummary()
        mPresenter?.getBaseFlowList(pageIndexAtom.get())
    }

    override fun showBaseWealthResult(result: BaseFlowListEntity?) {
        bindView {
            rlContentList.visibility = View.VISIBLE
        }

        // A null result or item_list leaves the rows untouched, but the load-more spinner is still
        // finished below.
        result?.item_list?.let { itemList ->
            if (pageIndexAtom.get() == 1) {
                mBasicWealthContentAdapter?.submitList(itemList)
            } else {
                mBasicWealthContentAdapter?.appendList(itemList)
            }
        }

        bindView {
            smartRefreshLayout.finishLoadMore()
        }

        // Only advance the page when this one returned items
        if (result?.item_list?.isNotEmpty() == true) {
            pageIndexAtom.incrementAndGet()
        }
    }

    /**
     * On failure the header keeps whatever it last showed.
     */
    override fun showBaseSummaryFailure() {

    }

    override fun showBaseSummaryResult(result: BaseFlowSummaryEntity?) {
        bindView {
            rlContentList.visibility = View.VISIBLE
        }

        // The result is passed on even when null.
        mBasicWealthHeaderAdapter?.submitList(result)

    }

    override fun showNoSeePermission() {
        bindView {
            incNoPermission.tvErrorMsg.text = "暂无权限查看 财务 页面"
            incNoPermission.root.visibility = View.VISIBLE
        }
    }

    /**
     * Only the spinner is stopped; the counter is unchanged, so the next load-more retries the
     * same page.
     */
    override fun showBaseWealthFailure() {
        bindView {
            smartRefreshLayout.finishLoadMore()
        }
    }

    // This screen asks for neither the typed flow list nor a delete, so these replies never come.
    override fun showAllFlowList(result: BaseFlowListEntity?) {
    }

    override fun deleteFlowItemSuccess(position: Int) {
    }

    override fun deleteFlowItemFailed(msg: String) {
    }


}
