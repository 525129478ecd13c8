/*
 * Shows a business board that fills its views from presenter callbacks: order totals, a
 * four-bucket pie chart with counts and ratios, a monitor panel and a ranking list. The monitor
 * panel and the ranking list each have a three-tab strip whose tab index is the type code passed
 * to the presenter. Each visibility callback fires the summary, chart, all three monitor and first
 * ranking requests. Replies for the monitor and ranking are kept only when their type equals the
 * index selected on that strip. Ranking rows are cached and trimmed to five unless the user
 * expands the list; without board permission only a notice is shown.
 */
package org.obrovo.msapp.modules.board.business

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.text.DecimalFormat
import org.obrovo.commons.indicator.buildins.commonnavigator.CommonNavigator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerTitleView
import org.obrovo.commons.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.BusinessFragmentBinding
import org.obrovo.msapp.http.entity.BusinessMonitorEntity
import org.obrovo.msapp.http.entity.BusinessSummaryEntity
import org.obrovo.msapp.http.entity.DashboardBusinessBudgetListEntity
import org.obrovo.msapp.http.entity.DashboardEntity
import org.obrovo.msapp.http.entity.FinanceTypeBean
import org.obrovo.msapp.supports.UserPermissionHelper
import org.jetbrains.anko.dip

/**
 * Acts as the view side of BusinessContact; the presenter calls the show* methods below with
 * results or failures.
 */
class BusinessFragment : BaseFragment<BusinessFragmentBinding>(),
    BusinessContact.IBusinessView {

    companion object {
        @JvmStatic
        fun createFragment(): BusinessFragment {
            return BusinessFragment()
        }

        /**
         * Shared by both tab strips: the list size gives the tab count, and a tab's position is
         * the type code (0, 1 or 2) its click sends to the presenter.
         */
        private var financeTypes: ArrayList<FinanceTypeBean> =
            arrayListOf(
                FinanceTypeBean(0, "本日"),
                FinanceTypeBean(1, "本周"),
                FinanceTypeBean(2, "本月")
            )
    }

    /**
     * Nullable, and every request goes through ?., so a call made while it is null simply does
     * nothing.
     */
    @InjectPresenter
    var presenter: BusinessPresenter? = null
    /**
     * Stays null when the permission check in initViews returns early, which makes
     * updateRankList's submitList calls do nothing.
     */
    private var mBusinessRankAdapter: BusinessRankAdapter? = null
    /**
     * Index of the ranking tab; ranking replies whose type differs from it are dropped.
     */
    private var mRankCurrentSelected: Int = 0
    /**
     * Index of the monitor tab; monitor replies and failures whose type differs from it are
     * ignored.
     */
    private var mWarnCurrentSelected: Int = 0
    /**
     * Wires the toggle, the chart and both tab strips, but only when the user holds the board
     * permission.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        /**
         * 没权限时显示无权限提示
         */
        if (!UserPermissionHelper.hasBusinessBoardPermission()) {
            bindView {
                incNoPermission.tvErrorMsg.text = "暂无权限查看 业务看板 页面"
                incNoPermission.root.visibility = View.VISIBLE
            }
            // Leaves the chart, tab strips and ranking adapter unset, so later callbacks only
            // update plain text fields.
            return
        }


        bindView {
            // Flips between the collapsed five-row view and the full list; the label and arrow are
            // set from the state before the flip.
            incFlowRank.llShowMore.setOnClickListener {
                if (!mCurrentOpen) {
                    incFlowRank.tvDropDownTitle.text = "收起"
                    incFlowRank.iconDropDownTitle.setImageResource(R.mipmap.icon_arrow_up_blue)
                } else {
                    incFlowRank.tvDropDownTitle.text = "查看更多"
                    incFlowRank.iconDropDownTitle.setImageResource(R.mipmap.icon_arrow_down_blue)
                }
                mCurrentOpen = !mCurrentOpen
                // Called with no type (-1), so the rows are resubmitted from the cache without the
                // tab check.
                updateRankList()
            }
        }

        bindView() {
            // Legend and description are off, touch is disabled, and the no-data text shows until
            // showDashboardResult sets data.
            val legend = incBusinessOrderChart.pieChart.legend
            legend.isEnabled = false
            val description = incBusinessOrderChart.pieChart.description
            description.isEnabled = false
            incBusinessOrderChart.pieChart.setNoDataText("暂无数据")
            incBusinessOrderChart.pieChart.setTouchEnabled(false)

            // 业务监控
            val businessMonitoringAdapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return financeTypes.size
                }

                // Tab index 0, 1 or 2 maps directly to the monitor request of the same type code.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = ColorTransitionPagerTitleView(context)
                    titleView.normalColor = Color.parseColor("#40000000")
                    titleView.selectedColor = Color.parseColor("#FF3C6EF0") //选中tab字体颜色
                    titleView.text = financeTypes[index].date_name
                    // A tap requests that tab's data and records it as selected, so only the
                    // matching reply is shown.
                    titleView.setOnClickListener {
                        when (index) {
                            0 -> {
                                getBusinessMonitorForDay()
                            }
                            1 -> {
                                getBusinessMonitorForWeek()
                            }
                            2 -> {
                                getBusinessMonitorForMonth()
                            }
                        }
                        mWarnCurrentSelected = index

                        // No pager drives this indicator, so the tap itself reports the selection
                        // and a zero-offset scroll to move the line and title colours to the
                        // tapped tab.
                        incBusinessMonitoring.magicIndicator.onPageSelected(index)
                        incBusinessMonitoring.magicIndicator.onPageScrolled(index, 0f, 0)


                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(Color.parseColor("#FF3C6EF0"))//选中tab线条的颜色
                    // Anko's dip converts 2 dp to pixels for the current display.
                    indicator.lineHeight = requireActivity().dip(2)
                    indicator.mode = 1
                    return indicator
                }
            }

            val rankCommonNavigator = CommonNavigator(requireContext())
            rankCommonNavigator.adapter = businessMonitoringAdapter
            rankCommonNavigator.isAdjustMode = true
            // The navigator holding the monitor adapter is attached to the monitoring panel's
            // indicator.
            incBusinessMonitoring.magicIndicator.navigator = rankCommonNavigator


            // 排行榜
            val rankCommonNavigatorAdapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return financeTypes.size
                }

                // Same layout as the monitor strip, but taps request ranking lists and update
                // mRankCurrentSelected.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = ColorTransitionPagerTitleView(context)
                    titleView.normalColor = Color.parseColor("#40000000")
                    titleView.selectedColor = Color.parseColor("#FF3C6EF0") //选中tab字体颜色
                    titleView.text = financeTypes[index].date_name
                    titleView.setOnClickListener {
                        when (index) {
                            0 -> {
                                getBudgetListForDay()
                            }
                            1 -> {
                                getBudgetListForWeek()
                            }
                            2 -> {
                                getBudgetListForMonth()
                            }
                        }
                        mRankCurrentSelected = index
                        incFlowRank.magicIndicator.onPageSelected(index)
                        incFlowRank.magicIndicator.onPageScrolled(index, 0f, 0)
                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(Color.parseColor("#FF3C6EF0"))//选中tab线条的颜色
                    indicator.lineHeight = requireActivity().dip(2)
                    indicator.mode = 1
                    return indicator
                }
            }

            val businessCommonNavigator = CommonNavigator(requireContext())
            businessCommonNavigator.adapter = rankCommonNavigatorAdapter
            businessCommonNavigator.isAdjustMode = true
            incFlowRank.magicIndicator.navigator = businessCommonNavigator

            // Created once here; updateRankList hands it a new list on every change.
            mBusinessRankAdapter = BusinessRankAdapter()

            incFlowRank.rvOrderSortList.layoutManager = LinearLayoutManager(requireContext())
            incFlowRank.rvOrderSortList.adapter = mBusinessRankAdapter

        }
    }

    override fun initData() {

    }

    /**
     * Requests the summary and chart data, all three monitor types, and the ranking for type 0.
     */
    override fun onFirstVisibleUser() {
        presenter?.getDashboardBusinessSummary()
        presenter?.getDashboardBusiness()
        // All three monitor types are requested, but showDashBusinessMonitor keeps only the reply
        // matching mWarnCurrentSelected.
        getBusinessMonitorForMonth()
        getBusinessMonitorForWeek()
        getBusinessMonitorForDay()
        // Only ranking type 0 is requested here, whichever ranking tab is selected.
        getBudgetListForDay()
    }

    /**
     * Repeats the same request sequence as onFirstVisibleUser on each later visibility.
     */
    override fun onVisibleUser() {

        presenter?.getDashboardBusinessSummary()
        presenter?.getDashboardBusiness()
        getBusinessMonitorForMonth()
        getBusinessMonitorForWeek()
        getBusinessMonitorForDay()
        getBudgetListForDay()
    }

    override fun showDashboardResult(result: DashboardEntity) {
        // Slice order is below 10, 10 to 30, 30 to 80 and above 80; the empty labels keep slice
        // text off the chart.
        val values = ArrayList<PieEntry>()
        values.apply {
            add(PieEntry(result.below_10, ""))
            add(PieEntry(result.between_10_30, ""))
            add(PieEntry(result.between_30_80, ""))
            add(PieEntry(result.above_80, ""))
        }

        val pieDataSet = PieDataSet(values, "")
        // Colours are applied by position, so the first colour goes to the below-10 slice and so
        // on; the order must match the entries.
        pieDataSet.colors =
            arrayListOf<Int>(
                Color.parseColor("#FF1890FF"), Color.parseColor("#FF7AD9F4"),
                Color.parseColor("#FFFBD970"), Color.parseColor("#FF86D79C")
            )
        val pieData = PieData(pieDataSet)
        // Slice values are not drawn; the counts and ratios appear in the text views below
        // instead.
        pieData.setDrawValues(false)
        bindView {
            incBusinessOrderChart.pieChart.data = pieData
            // Forces the chart to redraw with the new data set.
            incBusinessOrderChart.pieChart.invalidate()
            // Ratio strings are shown exactly as received; counts get a 单 suffix, e.g. 12 becomes
            // "12单".
            incBusinessOrderChart.tvTotalOrderSize.text = "${result.total_budget_num}单"
            incBusinessOrderChart.tv10Ratio.text = result.below10Ratio
            incBusinessOrderChart.tv10OrderSize.text = "${result.below_10}单"

            incBusinessOrderChart.tv10To30Ratio.text = result.between_10_30Ratio
            incBusinessOrderChart.tv10To30OrderSize.text = "${result.between_10_30}单"


            incBusinessOrderChart.tv30To80OrderRatio.text = result.between_30_80Ratio
            incBusinessOrderChart.tv30To80OrderSize.text = "${result.between_30_80}单"


            incBusinessOrderChart.tv80OrderRatio.text = result.above_80Ratio
            incBusinessOrderChart.tv80OrderSize.text = "${result.above_80}单"
        }

    }

    /**
     * Resets the counts and ratios to zero; the pie chart itself is left as it was.
     */
    override fun showDashboardFailure() {
        bindView {
            incBusinessOrderChart.tvTotalOrderSize.text = "0单"
            incBusinessOrderChart.tv10Ratio.text = "0%"
            incBusinessOrderChart.tv10OrderSize.text = "0单"

            incBusinessOrderChart.tv10To30Ratio.text = "0%"
            incBusinessOrderChart.tv10To30OrderSize.text = "0单"


            incBusinessOrderChart.tv30To80OrderRatio.text = "0%"
            incBusinessOrderChart.tv30To80OrderSize.text = "0单"


            incBusinessOrderChart.tv80OrderRatio.text = "0%"
            incBusinessOrderChart.tv80OrderSize.text = "0单"
        }
    }

    override fun showBusinessSummaryResult(result: BusinessSummaryEntity) {
        bindView {
            // The "0.00" pattern always keeps two decimals, so 1234.5 shows as "1234.50" and 7
            // shows as "7.00".
            incBusinessSummary.tvOrderAmountTotal.text =
                DecimalFormat("0.00").format(result.total_finished_amount)
            incBusinessSummary.tvBudgetOrderSize.text = result.total_budget_num.toString()
            incBusinessSummary.tvFinishOrderSize.text =
                result.total_finished_budget_num.toString()
        }
    }

    override fun showBusinessSummaryFailure() {
        bindView {
            // These zero values match the formats used by showBusinessSummaryResult.
            incBusinessSummary.tvOrderAmountTotal.text = "0.00"
            incBusinessSummary.tvBudgetOrderSize.text = "0"
            incBusinessSummary.tvFinishOrderSize.text = "0"
        }
    }

    override fun showDashBusinessMonitor(type: Int, result: BusinessMonitorEntity) {
        // Replies for a tab the user has since left are dropped, so a late reply cannot overwrite
        // the selected period.
        if (type == mWarnCurrentSelected)
            updateDashBusinessMonitor(result)
    }

    override fun showDashBusinessMonitorFailure(type: Int) {
        // A failure for a type that is not selected leaves the panel untouched.
        if (mWarnCurrentSelected == type)
            bindView {
                incBusinessMonitoring.tvNewBudgetOrderSize.text = "0"
                incBusinessMonitoring.tvNewOrderSize.text = "0"
                incBusinessMonitoring.tvNewOrderAmountSize.text = "0.00元"
            }
    }

    override fun showDashboardBusinessBudgetListResult(
        type: Int,
        result: ArrayList<DashboardBusinessBudgetListEntity>
    ) {
        // A reply for a period the user has left overwrites neither the rows nor the toggle.
        if (type != mRankCurrentSelected) return
        bindView {
            // Shows the ranking section, then swaps between the rows and the empty view depending
            // on whether any rows arrived.
            incFlowRank.root.visibility = View.VISIBLE
            if (result.isEmpty()) {
                incFlowRank.llRankList.visibility = View.GONE
                incFlowRank.tvEmptyView.visibility = View.VISIBLE
            } else {
                incFlowRank.llRankList.visibility = View.VISIBLE
                incFlowRank.tvEmptyView.visibility = View.GONE
            }
        }
        // Each new result starts collapsed, so a fresh list shows at most five rows until the user
        // expands it.
        mCurrentOpen = false

        // The toggle is needed only when there are more than five rows; with five or fewer the
        // full list already shows.
        if (result.size > 5) {
            bindView {
                incFlowRank.llShowMore.visibility = View.VISIBLE
            }
        } else {
            bindView {
                incFlowRank.llShowMore.visibility = View.GONE
            }
        }

        // Replaces the cache that the toggle uses, so expanding or collapsing later needs no new
        // request.
        mRankCacheArrayList = result
        // Passes the reply's type so updateRankList repeats the selection check before submitting.
        updateRankList(type)
    }

    override fun showDashboardBusinessBudgetListFailure() {
    }

    /**
     * These helpers map the periods to fixed type codes: month 2, week 1, day 0, the same codes as
     * the tab positions.
     */
    private fun getBusinessMonitorForMonth() {
        presenter?.getDashBusinessMonitor(2)
    }

    private fun getBusinessMonitorForWeek() {
        presenter?.getDashBusinessMonitor(1)
    }

    private fun getBusinessMonitorForDay() {
        presenter?.getDashBusinessMonitor(0)
    }

    private fun getBudgetListForMonth() {
        presenter?.getDashboardBusinessBudgetList(2)
    }

    private fun getBudgetListForWeek() {
        presenter?.getDashboardBusinessBudgetList(1)
    }
    /**
     * True while the ranking list shows every cached row; false limits it to five.
     */
    private var mCurrentOpen:Boolean = false
    private fun getBudgetListForDay() {
        presenter?.getDashboardBusinessBudgetList(0)
    }

    private fun updateDashBusinessMonitor(result: BusinessMonitorEntity) {
        bindView {
            // Counts are shown as raw numbers and the amount as its default string plus 元, without
            // the two-decimal formatting the summary uses.
            incBusinessMonitoring.tvNewBudgetOrderSize.text = result.finished_budget_num.toString()
            incBusinessMonitoring.tvNewOrderSize.text = result.budget_num.toString()
            incBusinessMonitoring.tvNewOrderAmountSize.text = "${result.finished_amount}元"
        }
    }

    /**
     * Holds the full list from the latest accepted ranking reply; starts empty, so an early toggle
     * submits nothing.
     */
    private var mRankCacheArrayList: ArrayList<DashboardBusinessBudgetListEntity> =
        arrayListOf<DashboardBusinessBudgetListEntity>()

    /**
     * Builds the visible rows from the cache and submits them; type -1 skips the selected-tab
     * check.
     */
    private fun updateRankList(type: Int = -1) {

        val arrayList = ArrayList<DashboardBusinessBudgetListEntity>()
        // With 8 cached rows and the list collapsed, rows 0 to 4 are submitted; expanded, all 8;
        // with 3 rows, all 3 either way.
        if (!mCurrentOpen && mRankCacheArrayList.size > 5) {
            // Copies the five rows into a new list so the adapter gets its own list rather than a
            // view over the cache.
            arrayList.addAll(mRankCacheArrayList.subList(0, 5))
        } else {
            arrayList.addAll(mRankCacheArrayList)
        }

        // A typed call submits only when the type still matches the selected ranking tab.
        if (type != -1) {
            if (mRankCurrentSelected == type)
                mBusinessRankAdapter?.submitList(arrayList)
        } else {
            mBusinessRankAdapter?.submitList(arrayList)
        }

    }


}
