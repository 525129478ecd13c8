/*
 * Shows one status-filtered list of budgets with pull-to-refresh and load-more paging, and opens
 * the detail screen when a row is tapped. The filter comes from the fragment arguments, and the
 * first load waits until the fragment is first visible. A page counter shared by the listeners and
 * the view callbacks decides which page is requested and whether the results replace or extend the
 * adapter's rows.
 */
package org.obrovo.msapp.modules.examine.item

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.FragmentExamineItemBinding
import org.obrovo.msapp.http.entity.BudgetInsListEntity
import org.obrovo.msapp.modules.examine.adapter.ExamineItemAdapter
import org.obrovo.msapp.modules.examine.detail.ExamineDetailActivity
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.support.v4.withArguments

class ExamineItemFragment : BaseFragment<FragmentExamineItemBinding>(), ExamineItemContact.IExamineItemView {
    companion object {
        private const val KEY_BUDGET_STATUS_TYPE = "budget_type"
        @JvmStatic
        fun createFragment(budgetStatusFilter: Int): ExamineItemFragment = ExamineItemFragment().withArguments(KEY_BUDGET_STATUS_TYPE to budgetStatusFilter)
    }
    @InjectPresenter
    var mPresenter: ExamineItemPresenter? = null

    private lateinit var mExamineAdapter: ExamineItemAdapter

    /**
     * Next page to request. It only advances after a non-empty page arrives: the first load asks
     * for page 1 and moves the counter to 2, then a load-more asks for page 2 and moves it to 3.
     */
    private val pageIndexAtom = AtomicInteger(1)

    private var budgetStatusFilter: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        budgetStatusFilter = requireArguments().getInt(KEY_BUDGET_STATUS_TYPE)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mExamineAdapter = ExamineItemAdapter {
            ExamineDetailActivity.start(requireActivity(), it.budget_id, it.budget_status)
        }

        bindView {
            rvExamineList.layoutManager = LinearLayoutManager(requireActivity())
            rvExamineList.adapter = mExamineAdapter

            smartRefreshLayout.setOnRefreshListener {
                // A refresh restarts at page 1 so that the reply replaces the list instead of
                // being appended to it.
                pageIndexAtom.set(1)
                mPresenter?.fetchBudgetInsList(budgetStatusFilter, pageIndexAtom.get())
            }
            smartRefreshLayout.setOnLoadMoreListener {
                mPresenter?.fetchBudgetInsList(budgetStatusFilter, pageIndexAtom.get())
            }
        }
    }

    override fun initData() {
    }

    override fun onFirstVisibleUser() {
        mPresenter?.fetchBudgetInsList(budgetStatusFilter, pageIndexAtom.get())
    }

    override fun onVisibleUser() {
    }

    override fun setBudgetInsList(insList: ArrayList<BudgetInsListEntity.BudgetInsItemEntity>) {
        bindView {
            incEmptyView.root.visibility = View.GONE
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()
        }
        // The first page replaces the list, later pages are appended
        if (pageIndexAtom.get() == 1){
            mExamineAdapter.submitList(insList)
        } else {
            mExamineAdapter.appendList(insList)
        }
        pageIndexAtom.incrementAndGet()
    }

    override fun setBudgetInsListEmpty() {
        // An empty first page (a refresh) replaces the rows shown before.
        if (pageIndexAtom.get() == 1) mExamineAdapter.submitList(ArrayList())
        bindView {
            // An empty later page leaves the counter unchanged, so the next load-more asks for the
            // same page again. The empty view only shows when no rows remain.
            if (mExamineAdapter.itemCount == 0) incEmptyView.root.visibility = View.VISIBLE
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()
        }
    }

    override fun setBudgetInsFailure() {
        bindView {
            ToastUtils.show("数据获取失败")
            smartRefreshLayout.finishLoadMore()
            smartRefreshLayout.finishRefresh()
        }
    }
}
