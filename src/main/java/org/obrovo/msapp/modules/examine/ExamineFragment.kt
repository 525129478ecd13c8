/*
 * Shows a three-tab review screen in which each tab picks a page of a pager that cannot be swiped,
 * and each tab label shows a count fetched by the presenter. initViews builds the adapter and
 * wires the tab clicks. Each click resets all three tabs to their normal look and then highlights
 * its own tab. initData asks the presenter for counts, and the presenter answers through the
 * IExamineView callbacks. The search entry is gated by a permission check.
 */
package org.obrovo.msapp.modules.examine

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.FragmentExamineBinding
import org.obrovo.msapp.http.entity.BudgetClassifyEntity
import org.obrovo.msapp.modules.examine.adapter.ExamineCardAdapter
import org.obrovo.msapp.modules.search.SearchActivity
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.support.v4.withArguments
import org.jetbrains.anko.textColor

class ExamineFragment : BaseFragment<FragmentExamineBinding>(), ExamineContact.IExamineView {
    companion object {
        const val BUDGET_STATUS_ALL = -1
        const val BUDGET_STATUS_WAIT_EXAMINE = 1
        const val BUDGET_STATUS_WAIT_ORDER = 2

        @JvmStatic
        fun createFragment(): ExamineFragment {
            return ExamineFragment().withArguments()
        }
    }

    @InjectPresenter
    var mPresenter: ExaminePresenter? = null

    private lateinit var mExamineCardAdapter: ExamineCardAdapter
    /**
     * mExamineResult and mBudgetStatusType are parallel lists. Index i titles the page that
     * mBudgetStatusType[i] filters, and the tab clicks use the same indices 0, 1 and 2.
     */
    private val mExamineResult = arrayListOf("全部", "待审核", "待成单")
    private val mBudgetStatusType = arrayListOf(BUDGET_STATUS_ALL, BUDGET_STATUS_WAIT_EXAMINE, BUDGET_STATUS_WAIT_ORDER)

    override fun initViews(savedInstanceState: Bundle?) {
        mExamineCardAdapter = ExamineCardAdapter(mExamineResult, mBudgetStatusType, childFragmentManager, 1)

        bindView {
            // With swiping off, pages change only through tab clicks, so the highlighted tab
            // always matches the current page.
            vPager.setCanSwipe(false)
            vPager.setAdapter(mExamineCardAdapter)

            flAllTab.setOnClickListener {
                vPager.setCurrentItem(0)

                // The reset must run before the highlight is applied. Without it, the tab chosen
                // earlier would keep its selected background and white text.
                resetTabState()

                flAllTab.setBackgroundResource(R.drawable.sp_examine_tabbar_left_selected)
                tvAllTab.textColor = ContextCompat.getColor(requireActivity(), android.R.color.white)
            }

            flWaitExamine.setOnClickListener {
                vPager.setCurrentItem(1)

                resetTabState()

                flWaitExamine.setBackgroundResource(R.drawable.sp_examine_tabbar_middle_selected)
                tvWaitExamine.textColor = ContextCompat.getColor(requireActivity(), android.R.color.white)
            }

            flWaitOrder.setOnClickListener {
                vPager.setCurrentItem(2)

                resetTabState()

                flWaitOrder.setBackgroundResource(R.drawable.sp_examine_tabbar_right_selected)
                tvWaitOrder.textColor = ContextCompat.getColor(requireActivity(), android.R.color.white)
            }

            llSearch.setOnClickListener {
                // Without exam-budget permission, the click only shows a toast and returns, so the
                // search screen is never opened.
                if(!UserPermissionHelper.hasExamBudgetPermission()) {
                    ToastUtils.show("暂无审核预算权限")
                    return@setOnClickListener
                }

                SearchActivity.start(requireContext())
            }
        }
    }

    /**
     * Gives all three tabs their normal background and tab_selected_color text. Each click handler
     * then restyles only the tab it chose.
     */
    private fun resetTabState() {
        bindView {
            flAllTab.setBackgroundResource(R.drawable.sp_examine_tabbar_left_normal)
            tvAllTab.textColor = ContextCompat.getColor(requireActivity(), R.color.tab_selected_color)

            flWaitExamine.setBackgroundResource(R.drawable.sp_examine_tabbar_middle_normal)
            tvWaitExamine.textColor = ContextCompat.getColor(requireActivity(), R.color.tab_selected_color)

            flWaitOrder.setBackgroundResource(R.drawable.sp_examine_tabbar_right_normal)
            tvWaitOrder.textColor = ContextCompat.getColor(requireActivity(),R.color.tab_selected_color)
        }
    }

    override fun initData() {
        mPresenter?.classify()
    }

    /**
     * A count is added to a label only when it is positive. For example, reviewing = 3 gives "待审核
     * 3", while 0 or a negative value leaves the bare label.
     */
    override fun setClassifyResult(entity: BudgetClassifyEntity) {
        bindView {
            if (entity.total_num > 0) {
                tvAllTab.setText("全部 ${entity.total_num}")
            } else {
                tvAllTab.setText("全部")
            }

            if (entity.reviewing > 0) {
                tvWaitExamine.setText("待审核 ${entity.reviewing}")
            } else {
                tvWaitExamine.setText("待审核")
            }

            if(entity.reviewed > 0) {
                tvWaitOrder.setText("待成单 ${entity.reviewed}")
            } else {
                tvWaitOrder.setText("待成单")
            }
        }
    }

    /**
     * Restores the bare labels, so counts from an earlier successful result do not stay on screen.
     */
    override fun setClassifyFailure() {
        bindView {
            tvAllTab.setText("全部")
            tvWaitExamine.setText("待审核")
            tvWaitOrder.setText("待成单")
        }
    }

    /**
     * Only reveals the no-permission include. The tab labels keep whatever text they already had.
     */
    override fun setClassifyNoPermission() {
        bindView {
            incNoPermission.root.visibility = View.VISIBLE
        }
    }

    override fun onFirstVisibleUser() {

    }

    override fun onVisibleUser() {

    }
}
