/*
 * Shows a finance board. Without the finance board permission it reveals a no-permission panel and
 * skips building the tabs; otherwise it builds a day/week/month tab indicator. It asks the
 * presenter for a summary and for flow-inspection data of types 0, 1 and 2. Presenter callbacks
 * write two-decimal figures into text views, and null values or failures show "0.00". The shared
 * currentCheckedItem decides which flow-inspection responses are drawn: results for a type other
 * than the selected tab are discarded, and tapping a tab requests that type again.
 */
package org.obrovo.msapp.modules.board.finance

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic
import org.obrovo.commons.indicator.buildins.commonnavigator.CommonNavigator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerTitleView
import org.obrovo.commons.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.FinanceFragmentBinding
import org.obrovo.msapp.http.entity.FinanceFlowInspectionBean
import org.obrovo.msapp.http.entity.FinanceSummaryBean
import org.obrovo.msapp.http.entity.FinanceTypeBean
import org.obrovo.msapp.supports.UserPermissionHelper
import org.jetbrains.anko.dip

class FinanceFragment : BaseFragment<FinanceFragmentBinding>(), FinanceContact.IFinanceView {

    companion object {
        @JvmStatic
        fun createFragment(): FinanceFragment {
            val fragment = FinanceFragment()
            return fragment
        }

        /**
         * Tab count and titles are read from this list in list order. The ids 0, 1 and 2 equal the
         * type numbers the fetch methods send, but the click handler picks a fetch by tab index,
         * not by id.
         */
        var financeTypes: ArrayList<FinanceTypeBean> = arrayListOf(
            FinanceTypeBean(0, "本日"),
            FinanceTypeBean(1, "本周"),
            FinanceTypeBean(2, "本月")
        )
    }

    @InjectPresenter
    var presenter: FinancePresenter? = null

    /**
     * Index of the selected tab and also the flow type whose results may be shown. It starts at 0,
     * so the day tab is shown first.
     */
    var currentCheckedItem: Int = 0

    override fun onFirstVisibleUser() {

    }

    override fun onVisibleUser() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // When permission is missing, the navigator is never attached and the tab strip stays
        // empty.
        if (!UserPermissionHelper.hasFinanceBoardPermission()) {
            this.bindView {
                incNoPermission.tvErrorMsg.text = "暂无权限查看${" 财务看板 "}页面"
                incNoPermission.root.visibility = View.VISIBLE
            }
            return
        }
        this.setFinanceViewPager()
    }

    private fun setFinanceViewPager() {
        bindView {
            val adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return financeTypes.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView =
                        ColorTransitionPagerTitleView(context)
                    colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#40000000"))
                    colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF3C6EF0"))
                    val typeBean = financeTypes[index]
                    colorTransitionPagerTitleView.text = typeBean.date_name

                    colorTransitionPagerTitleView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // An index outside 0..2 fetches nothing, though the tab still becomes
                            // selected below.
                            when (index) {
                                0 -> getFinanceFlowInspectionForDay()
                                1 -> getFinanceFlowInspectionForWeek()
                                2 -> getFinanceFlowInspectionForMonth()
                            }
                            this@FinanceFragment.currentCheckedItem = index
                            // No pager drives the indicator, so it is moved by hand:
                            // onPageSelected marks the title, and onPageScrolled with offset 0
                            // puts the line fully under it.
                            magicIndicator.onPageSelected(index)
                            magicIndicator.onPageScrolled(index, 0.0f, 0)
                        }
                    })
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(Color.parseColor("#FF3C6EF0"))
                    // A height of 2 dp is converted to pixels with the activity's density.
                    indicator.setLineHeight(this@FinanceFragment.requireActivity().dip(2).toFloat())
                    indicator.mode = 1
                    return indicator
                }
            }

            val commonNavigatorDate = CommonNavigator(requireContext())
            commonNavigatorDate.adapter = adapter
            commonNavigatorDate.isAdjustMode = true
            magicIndicator.navigator = commonNavigatorDate
        }
    }

    override fun initData() {
        // All three types are requested at once. Only the response matching currentCheckedItem
        // (day, at first) reaches the views; the others are dropped on arrival.
        this.presenter?.getFinanceSummary()
        this.getFinanceFlowInspectionForDay()
        this.getFinanceFlowInspectionForWeek()
        this.getFinanceFlowInspectionForMonth()
    }

    fun getFinanceFlowInspectionForDay() {
        this.presenter?.getFinanceFlowInspection(0)
    }

    fun getFinanceFlowInspectionForWeek() {
        this.presenter?.getFinanceFlowInspection(1)
    }

    fun getFinanceFlowInspectionForMonth() {
        this.presenter?.getFinanceFlowInspection(2)
    }

    override fun showFinanceFlowInspectionResult(type: Int, result: FinanceFlowInspectionBean?) {
        // Drops responses for a tab the user has left. For example, a month result (type 2)
        // arriving while the day tab (0) is selected is ignored.
        if (this.currentCheckedItem == type) {
            this.updateFinanceFlowInspection(result)
        }
    }

    private fun updateFinanceFlowInspection(
        result: FinanceFlowInspectionBean?
    ) {
        this.bindView {
            // A null result makes every field "0.00" through formatterNumber.
            tvIncomePrice.text = formatterNumber(result?.total_income)
            tvIncomeProject.text = formatterNumber(result?.project_income)
            tvIncomeBasic.text = formatterNumber(result?.base_income)
            tvExpendPrice.text = formatterNumber(result?.total_expense)
            tvProjectExpense.text = formatterNumber(result?.project_expense)
            tvBasicExpense.text = formatterNumber(result?.base_expense)
        }
    }

    /**
     * Clears the figures only when the failed type is the selected tab, so a failure for a hidden
     * tab leaves the visible numbers alone.
     */
    override fun showFinanceFlowInspectionFailure(type: Int) {
        if (this.currentCheckedItem == type) {
            this.bindView {
                tvIncomePrice.text = "0.00"
                tvIncomeProject.text = "0.00"
                tvIncomeBasic.text = "0.00"
                tvExpendPrice.text = "0.00"
                tvProjectExpense.text = "0.00"
                tvBasicExpense.text = "0.00"
            }
        }
    }

    override fun showFinanceSummaryResult(result: FinanceSummaryBean?) {
        this.bindView {
            tvUnFinishPrice.text = formatterNumber(result?.current_num)
            tvSummaryIncome.text = formatterNumber(result?.total_expense)
            tvTotalUnreceivedIncome.text = formatterNumber(result?.total_unreceived_income)
            tvTotalReceivedIncome.text = formatterNumber(result?.total_received_income)
        }
    }

    /**
     * The pattern keeps at least one integer digit and exactly two decimals, without grouping. For
     * example, 1234.5 gives "1234.50" and 0.126 gives "0.13". Null skips formatting and returns
     * "0.00".
     */
    private fun formatterNumber(numberValue: Double?): String {
        if (numberValue == null) {
            return "0.00"
        }
        val format = DecimalFormat("0.00")
        return format.format(numberValue)
    }

    /**
     * Float overload with the same pattern. The value is widened to double before formatting.
     */
    private fun formatterNumber(numberValue: Float?): String {
        if (numberValue == null) {
            return "0.00"
        }
        val format = DecimalFormat("0.00")
        return format.format(numberValue)
    }

    /**
     * Unlike the flow-inspection failure, this resets the four summary fields unconditionally.
     */
    override fun showFinanceSummaryFailure() {
        this.bindView {
            tvUnFinishPrice.text = "0.00"
            tvSummaryIncome.text = "0.00"
            tvTotalUnreceivedIncome.text = "0.00"
            tvTotalReceivedIncome.text = "0.00"
        }
    }
}
