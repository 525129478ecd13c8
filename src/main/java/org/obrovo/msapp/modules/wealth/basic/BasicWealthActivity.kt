/*
 * Shows a ledger of base finance flows as a paged list, with a balance summary and three tabs:
 * all, base and project flows. The screen never loads data itself: it asks the injected presenter,
 * which answers through the IBasicWealthView callbacks. The selected tab and the next page number
 * are shared between the tab listeners, the load-more listener and showAllFlowList. A request for
 * page 1 replaces the list, and any later page is appended to it. Users with permission can add,
 * open and delete entries.
 */
package org.obrovo.msapp.modules.wealth.basic

import android.content.Context
import android.graphics.Color
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.lxj.xpopup.XPopup
import java.util.concurrent.atomic.AtomicInteger
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.FragmentBasicWealthBinding
import org.obrovo.msapp.http.entity.BaseFlowListEntity
import org.obrovo.msapp.http.entity.BaseFlowSummaryEntity
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.wealth.baseflow.BaseFlowActivity
import org.obrovo.msapp.modules.wealth.basic.adapter.BasicWealthContentAdapter
import org.obrovo.msapp.modules.wealth.flowdetail.FlowDetailActivity
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.internals.AnkoInternals

class BasicWealthActivity : BaseActivity<FragmentBasicWealthBinding>(), BasicWealthContact.IBasicWealthView {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(AnkoInternals.createIntent(context, BasicWealthActivity::class.java, arrayOf()))
        }

        /**
         * Tab codes, sent to the presenter as current_flow_type with every list request.
         */
        const val ALL_FLOW = 0
        const val PROJECT_FLOW = 1
        const val BASE_FLOW = 2

        /**
         * Compared with an item's finance_type and passed to BaseFlowActivity to choose expense or
         * income entry.
         */
        const val FLOW_TYPE_EXPEND = 0
        const val FLOW_TYPE_INCOME = 1
    }

    /**
     * Only the tab click listeners change this value, so load-more keeps requesting the tab that
     * is showing.
     */
    private var current_flow_type = ALL_FLOW

    @InjectPresenter
    var mPresenter: BasicWealthPresenter? = null

    private var mBasicWealthContentAdapter: BasicWealthContentAdapter? = null

    /**
     * The next page to request. It is reset to 1 on start and on every tab click, and is advanced
     * only when a page arrives with items.
     */
    private var pageIndexAtom = AtomicInteger(1)

    override fun initViews() {
        val layoutManager = VirtualLayoutManager(this)
        val adapter = DelegateAdapter(layoutManager)
        // A click opens the detail screen only with create permission, and passes an expense flag
        // that is true when finance_type is FLOW_TYPE_EXPEND.
        mBasicWealthContentAdapter = BasicWealthContentAdapter(onItemClick = {
            if (UserPermissionHelper.hasCreateFinanceFlowPermission()) {
                FlowDetailActivity.start(this@BasicWealthActivity, it.id, it.flow_direct, it.finance_type == FLOW_TYPE_EXPEND, it.project_id)
            }
        }, onItemLongClick = { it, pos ->
            deleteFlow(it, pos)
        })
        adapter.addAdapter(mBasicWealthContentAdapter)
        bindView {
            rvContentList.layoutManager = layoutManager
            rvContentList.adapter = adapter
            floatActionBar.setOnClickListener { showActionBarDialog() }
            if (!UserPermissionHelper.hasCreateFinanceFlowPermission()) {
                floatActionBar.visibility = View.GONE
            }
            // Pull-to-refresh is off, so the list is reloaded only by tab clicks; pulling up loads
            // more.
            smartRefreshLayout.setEnableRefresh(false)
            // The page number is not advanced here; showAllFlowList does that once a non-empty
            // page arrives, so a failed load asks for the same page again.
            smartRefreshLayout.setOnLoadMoreListener {
                mPresenter?.getAllFlowList(pageIndexAtom.get(), current_flow_type)
            }
            // Each tab listener highlights its own label and divider and greys the other two, then
            // sets the page to 1 so the answer replaces the list instead of adding to it.
            llAllFlow.setOnClickListener {
                tvAllFlow.setTextColor(Color.parseColor("#ff000000"))
                dividerAll.visibility = View.VISIBLE
                tvBaseFlow.setTextColor(Color.parseColor("#B8B8B8"))
                dividerBase.visibility = View.GONE
                tvProjectFlow.setTextColor(Color.parseColor("#B8B8B8"))
                dividerProject.visibility = View.GONE
                current_flow_type = ALL_FLOW
                pageIndexAtom.set(1)
                mPresenter?.getAllFlowList(pageIndexAtom.get(), current_flow_type)
            }
            llBaseFlow.setOnClickListener {
                tvAllFlow.setTextColor(Color.parseColor("#B8B8B8"))
                dividerAll.visibility = View.GONE
                tvBaseFlow.setTextColor(Color.parseColor("#ff000000"))
                dividerBase.visibility = View.VISIBLE
                tvProjectFlow.setTextColor(Color.parseColor("#B8B8B8"))
                dividerProject.visibility = View.GONE
                current_flow_type = BASE_FLOW
                pageIndexAtom.set(1)
                mPresenter?.getAllFlowList(pageIndexAtom.get(), current_flow_type)
            }
            llProjectFlow.setOnClickListener {
                tvAllFlow.setTextColor(Color.parseColor("#B8B8B8"))
                dividerAll.visibility = View.GONE
                tvBaseFlow.setTextColor(Color.parseColor("#B8B8B8"))
                dividerBase.visibility = View.GONE
                tvProjectFlow.setTextColor(Color.parseColor("#ff000000"))
                dividerProject.visibility = View.VISIBLE
                current_flow_type = PROJECT_FLOW
                pageIndexAtom.set(1)
                mPresenter?.getAllFlowList(pageIndexAtom.get(), current_flow_type)
            }
            ivBlackBack.setOnClickListener {
                MainActivity.start(this@BasicWealthActivity)
            }
        }
    }

    /**
     * Position 0 in the dialog is income and position 1 is expense; they map to FLOW_TYPE_INCOME
     * and FLOW_TYPE_EXPEND.
     */
    private fun showActionBarDialog() {
        val dialog =
                RefuseConfirmDialog(this, "请选择新增流水类型", arrayListOf("新增收入", "新增支出"), itemClick = { _, position ->
                    when (position) {
                        0 -> {
                            //新增底层收入
                            showIncomeActivity()
                        }
                        1 -> {
                            //新增底层支出
                            showExpendActivity()
                        }
                    }
                })
        XPopup.Builder(this).asCustom(dialog).show()
    }

    /**
     * Nothing is deleted until the user confirms, and the outcome comes back through
     * deleteFlowItemSuccess or deleteFlowItemFailed.
     */
    private fun deleteFlow(item: BaseFlowListEntity.ItemListDTO, position: Int) {
        XPopup.Builder(context)
                .asConfirm("确定删除流水？", "流水删除后将不可恢复，是否删除") {
                    mPresenter?.deleteFlowItem(item.id, position, item.finance_type)
                }
                .show()
    }

    private fun showExpendActivity() {
        BaseFlowActivity.start(this, FLOW_TYPE_EXPEND)
    }

    private fun showIncomeActivity() {
        BaseFlowActivity.start(this, FLOW_TYPE_INCOME)
    }

    /**
     * Asks for the summary and for the first page of the current tab; the two answers arrive on
     * separate callbacks.
     */
    override fun initData() {
        pageIndexAtom.set(1)
        mPresenter?.getBaseFlowSummary()
        mPresenter?.getAllFlowList(pageIndexAtom.get(), current_flow_type)
    }

    override fun showNoSeePermission() {
        bindView { }
    }

    override fun showBaseSummaryFailure() {
    }

    override fun showBaseSummaryResult(result: BaseFlowSummaryEntity?) {
        // A null summary leaves the balance views unchanged.
        result ?: return
        showBalance(result.current_amount, result.total_income, result.total_expense)
    }

    private fun showBalance(current: Number, income: Number?, expense: Number?) {
        bindView {
            tvBalanceAmountValue.text = current.toString()
            // Zero counts as non-negative and uses the normal color; only a balance below zero is
            // shown in red.
            if (current.toDouble() >= 0) {
                tvBalanceAmountValue.setTextColor(Color.parseColor("#D9000000"))
            } else {
                tvBalanceAmountValue.setTextColor(Color.parseColor("#FF0000"))
            }
            tvIncomeBalance.text = income.toString()
            tvExpendBalance.text = expense.toString()
        }
    }

    /**
     * For example, with the index at 1, a page of 20 items replaces the list and moves the index
     * to 2. The next load-more then asks for page 2 and appends its items. An empty page leaves
     * the index where it is.
     */
    override fun showAllFlowList(result: BaseFlowListEntity?) {
        if (result?.item_list != null) {
            if (pageIndexAtom.get() == 1) {
                mBasicWealthContentAdapter?.submitList(result.item_list)
            } else {
                mBasicWealthContentAdapter?.appendList(result.item_list)
            }
        }
        // When the list response carries current_amount, the balance views are updated from it as
        // well.
        result?.current_amount?.let { showBalance(it, result.total_income, result.total_expense) }
        bindView {
            // The load-more spinner is stopped even when the result or its item list is null.
            smartRefreshLayout.finishLoadMore()
        }
        if (result?.item_list?.isNotEmpty() == true) {
            pageIndexAtom.incrementAndGet()
        }
    }

    override fun showBaseWealthFailure() {
        bindView {
            smartRefreshLayout.finishLoadMore()
        }
    }

    override fun showBaseWealthResult(result: BaseFlowListEntity?) {
    }

    /**
     * The summary is fetched again because the deleted flow changes the totals; the row is removed
     * locally instead of reloading the list.
     */
    override fun deleteFlowItemSuccess(position: Int) {
        ToastUtils.show("删除成功")
        mPresenter?.getBaseFlowSummary()
        mBasicWealthContentAdapter?.deleteItem(position)
    }

    override fun deleteFlowItemFailed(msg: String) {
        ToastUtils.show("删除失败，$msg")
    }

}
