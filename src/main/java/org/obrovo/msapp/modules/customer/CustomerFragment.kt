/*
 * Shows a customer summary for one of three periods, chosen from a row of tab titles, and redraws
 * counts, a pie chart and two legend lists from each reply. Tapping a title stores its index in
 * mCurrentSelected and asks the presenter for that period; becoming visible asks again for the
 * stored index. The presenter answers through showCustomerSummaryResult or
 * showCustomerSummaryFailure with the same index, and both ignore any index other than
 * mCurrentSelected. Slices are sorted by count, at most twelve are drawn, the first four are
 * listed in dynamicLabelV1 and the rest go in two-column rows in dynamicLabelV2.
 */
package org.obrovo.msapp.modules.customer

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import org.obrovo.commons.indicator.buildins.commonnavigator.CommonNavigator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerTitleView
import org.obrovo.commons.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.CustomerFragmentBinding
import org.obrovo.msapp.databinding.CustomerPieLabelV1Binding
import org.obrovo.msapp.databinding.CustomerPieLabelV2Binding
import org.obrovo.msapp.http.entity.CustomerSummaryEntity
import org.obrovo.msapp.http.entity.FinanceTypeBean
import org.obrovo.msapp.widget.CommLayoutAdapter
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.withArguments

/**
 * Acts as the view side of CustomerContact: it only sends tab indexes to the presenter and renders
 * whatever summary comes back for them.
 */
class CustomerFragment : BaseFragment<CustomerFragmentBinding>(), CustomerContact.ICustomerView {



    /**
     * 0:本日，1：本周，2：本月
     */
    private var mCurrentSelected: Int = 0

    /**
     * Nullable, so every call goes through ?. and silently does nothing while no presenter is set.
     */
    @InjectPresenter
    var presenter: CustomerPresenter? = null

    /**
     * Only the tab navigator is built here; no data is requested until the fragment becomes
     * visible.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        bindView {
            pieChart.noDataText = ""
        }
        initViewPager()
        initListener()
    }

    private fun initListener() {
        bindView {

        }
    }

    private fun initViewPager() {
        bindView {
            // The navigator is not tied to a pager, so selection state lives only in
            // mCurrentSelected and in the manual indicator calls below.
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adapter = object : CommonNavigatorAdapter(){
                override fun getCount(): Int {
                    // The tab count comes from the shared financeTypes list, and a tab's list
                    // position is the type sent to the presenter.
                    return financeTypes.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = ColorTransitionPagerTitleView(context)
                    titleView.normalColor = Color.parseColor("#40000000")
                    titleView.selectedColor = Color.parseColor("#FF3C6EF0")
                    titleView.text = financeTypes[index].date_name
                    // Storing the index before the request matters: the reply is compared with
                    // mCurrentSelected, so a reply for a tab tapped earlier is dropped.
                    titleView.setOnClickListener {
                        mCurrentSelected = index
                        presenter?.getCustomerSummary(index)
                        // The indicator is moved by hand: onPageSelected marks the title and
                        // onPageScrolled with offset 0 places the line fully under it.
                        magicIndicator.onPageSelected(index)
                        magicIndicator.onPageScrolled(index, 0f, 0)
                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(Color.parseColor("#FF3C6EF0"))
                    // Converts 2 dp to pixels for the underline thickness.
                    indicator.lineHeight = requireActivity().dip(2)
                    indicator.mode = 1
                    return indicator
                }
            }
            commonNavigator.isAdjustMode = true
            magicIndicator.navigator = commonNavigator
        }
    }

    /**
     * Both visibility callbacks reload the period held in mCurrentSelected, so returning to the
     * fragment refreshes the tab it was left on.
     */
    override fun onFirstVisibleUser() {
        presenter?.getCustomerSummary(mCurrentSelected)
    }

    override fun onVisibleUser() {
        presenter?.getCustomerSummary(mCurrentSelected)
    }

    /**
     * The counts and the pie are written only when type equals the tab now selected, so a reply for
     * a tab the user has left does not overwrite them. A null result is handled as a failure for
     * that tab.
     */
    override fun showCustomerSummaryResult(type: Int, result: CustomerSummaryEntity?) {
        // A null reply is routed to the failure path, which applies the same current-tab check.
        if (result == null){
            showCustomerSummaryFailure(type)
            return
        }
        // A stale reply, for example type 0 arriving after the user switched to tab 2, leaves the
        // screen untouched.
        if (type != mCurrentSelected) return
        bindView {
            tvAddCustomerNum.text = result?.added_customer_num.toString()
            tvAddRecordNum.text = result.added_record_num.toString()
        }
        // With no slices, a grey placeholder ring and four zero-valued labels are shown instead of
        // an empty chart.
        if (result?.pie_data.isNullOrEmpty()){
            bindView {
                // Placeholder labels with number 0 and percentage 0.0; they render as "0.0%" and a
                // zero count.
                val titleList = arrayListOf<CustomerSummaryEntity.PieDataDTO>(
                    CustomerSummaryEntity.PieDataDTO(0,"线上渠道", 0.0)
                    ,
                    CustomerSummaryEntity.PieDataDTO(0,"线下地推", 0.0)
                    ,
                    CustomerSummaryEntity.PieDataDTO(0,"熟人介绍", 0.0)
                    ,
                    CustomerSummaryEntity.PieDataDTO(0,"其它方式", 0.0)
                )
                val entries = ArrayList<PieEntry>()
                val colors = ArrayList<Int>()
                // A single entry of 1.0 fills the whole ring with one grey slice.
                entries.add(PieEntry(1.0f,""))
                colors.add(Color.parseColor("#FFD8D8D8"))
                pieChart.legend.isEnabled = false
                pieChart.description.isEnabled = false
                pieChart.noDataText = ""
                pieChart.isTouchEnabled = false
                val dataSet = PieDataSet(entries, "")
                dataSet.colors = colors
                val pieData = PieData(dataSet)
                pieData.setDrawValues(false)
                pieChart.data = pieData
                pieChart.invalidate()
                tvTotalNum.text = "0"
                // Clears rows left in the second legend by a previous non-empty reply.
                dynamicLabelV2.setAdapter(null)
                dynamicLabelV1.setAdapter(
                    object : CommLayoutAdapter<CustomerSummaryEntity.PieDataDTO>(titleList){
                        override fun getView(
                            parent: ViewGroup,
                            position: Int,
                            t: CustomerSummaryEntity.PieDataDTO?
                        ): View {
                            val categoryViewBinding = CustomerPieLabelV1Binding.inflate(LayoutInflater.from(parent.context),parent,false)
                            categoryViewBinding.vRatio1.setBackgroundResource(pieIndicator()[position])
                            categoryViewBinding.tvRatioLabel1.text = t?.name
                            categoryViewBinding.tvRatioValue1.text = "${t?.percentage}%"
                            categoryViewBinding.tvRatioOrder1.text = "${t?.number}单"
                            return categoryViewBinding.root
                        }
                    }
                )
            }
            return
        }
        bindView {
            val entries = ArrayList<PieEntry>()
            val colors = ArrayList<Int>()
            // Sorts result.pie_data in place, so the chart, the total and both legends all use the
            // same descending order by number.
            result.pie_data.sortByDescending {
                it.number
            }
            // Only the first twelve slices are drawn, since pieColor has twelve entries; with 15
            // slices, slices 12 to 14 are not drawn but still count toward the total and appear in
            // the legend.
            result.pie_data.forEachIndexed { index, piedataDTO ->
                if (index < 12){
                    // Slice size comes from percentage, while the legend and total use number.
                    val pieEntry = PieEntry(piedataDTO.percentage.toFloat(),"")
                    entries.add(pieEntry)
                    colors.add(pieColor()[index])
                }
            }
            pieChart.legend.isEnabled = false
            pieChart.description.isEnabled = false
            pieChart.noDataText = ""
            pieChart.isTouchEnabled = false
            val dataSet = PieDataSet(entries, "")
            dataSet.colors = colors
            val pieData = PieData(dataSet)
            pieData.setDrawValues(false)
            pieChart.data = pieData
            pieChart.invalidate()
            // Sums number over every slice, including any beyond the twelve drawn.
            var total = 0
            result.pie_data.forEach {
                total += it.number
            }
            tvTotalNum.text = total.toString()

            val categoryListV1 = arrayListOf<CustomerSummaryEntity.PieDataDTO>()
            // The first legend holds at most the four largest slices; with three or fewer it holds
            // all of them.
            if (result.pie_data.size > 4){
                categoryListV1.addAll(
                    result.pie_data.subList(0,4)
                )
            } else{
                categoryListV1.addAll(
                    result.pie_data
                )
            }
            dynamicLabelV1.setAdapter(
                object : CommLayoutAdapter<CustomerSummaryEntity.PieDataDTO>(categoryListV1){
                    override fun getView(
                        parent: ViewGroup,
                        position: Int,
                        t: CustomerSummaryEntity.PieDataDTO?
                    ): View {
                        val categoryViewBinding = CustomerPieLabelV1Binding.inflate(LayoutInflater.from(parent.context),parent,false)
                        // Positions here are 0 to 3, matching slice index, so the swatch uses the
                        // same index as the slice's pieColor entry.
                        categoryViewBinding.vRatio1.setBackgroundResource(pieIndicator()[position])
                        categoryViewBinding.tvRatioLabel1.text = t?.name
                        categoryViewBinding.tvRatioValue1.text = "${t?.percentage}%"
                        categoryViewBinding.tvRatioOrder1.text = "${t?.number}单"
                        return categoryViewBinding.root
                    }
                }
            )


            val categoryListV2 = arrayListOf<CustomerSummaryEntity.PieDataDTO>()
            val categoryListEven = arrayListOf<CustomerSummaryEntity.PieDataDTO>()
            val categoryListOdd = arrayListOf<CustomerSummaryEntity.PieDataDTO>()
            // The second legend gets every slice after the fourth; with four or fewer its list
            // stays empty and the adapter gets no rows.
            if (result.pie_data.size > 4){
                categoryListV2.addAll(
                    result.pie_data.subList(4,result.pie_data.size)
                )
            }
            val dynamicDataList = arrayListOf<PieDataPair>()
            // Alternate slices go to two lists, so each row shows two consecutive slices side by
            // side.
            categoryListV2.forEachIndexed { index, dto ->
                if (index % 2 == 0){
                    categoryListEven.add(dto)
                } else{
                    categoryListOdd.add(dto)
                }
            }
            // Each even item is paired with the odd item at the same index, or null when the odd
            // list is shorter; with 5 extra slices (slice indexes 4 to 8) the rows are (4,5),
            // (6,7) and (8, null).
            categoryListEven.forEachIndexed { index, item ->
                val rightItem : CustomerSummaryEntity.PieDataDTO? = if (categoryListOdd.size > index) categoryListOdd.get(index) else null
                val pair = PieDataPair(item,rightItem)
                dynamicDataList.add(pair)
            }
            dynamicLabelV2.setAdapter(
                object : CommLayoutAdapter<PieDataPair>(dynamicDataList){
                    override fun getView(
                        parent: ViewGroup,
                        position: Int,
                        t: PieDataPair?
                    ): View {
                        // Row position p holds slices 4+2p and 5+2p; past slice 11 getOrNull
                        // yields null, so that column keeps its text but gets no swatch.
                        val categoryViewBinding = CustomerPieLabelV2Binding.inflate(LayoutInflater.from(parent.context),parent,false)
                        // Rows here start after the first four slices, two slices per row
                        t?.let { dto ->
                            dto?.leftIem?.let { item1 ->
                                pieIndicator().getOrNull(4 + position * 2)?.let { categoryViewBinding.vRatio1.setBackgroundResource(it) }
                                categoryViewBinding.tvRatioLabel1.text = item1.name
                                categoryViewBinding.tvRatioValue1.text = "${item1.percentage}%"
                                categoryViewBinding.tvRatioOrder1.text = "${item1.number}单"
                            }
                        }
                        // A null rightItem leaves the second column as inflated, which happens on
                        // the last row when the extra slice count is odd.
                        t?.let { dto ->
                            dto?.rightItem?.let { item1 ->
                                pieIndicator().getOrNull(5 + position * 2)?.let { categoryViewBinding.vRatio2.setBackgroundResource(it) }
                                categoryViewBinding.tvRatioLabel2.text = item1.name
                                categoryViewBinding.tvRatioValue2.text = "${item1.percentage}%"
                                categoryViewBinding.tvRatioOrder2.text = "${item1.number}单"
                            }
                        }
                        return categoryViewBinding.root
                    }
                }
            )
        }

    }

    /**
     * One row of the second legend; leftIem is always set when built above, and rightItem may be
     * null.
     */
    data class PieDataPair(
        var leftIem : CustomerSummaryEntity.PieDataDTO?,
        var rightItem : CustomerSummaryEntity.PieDataDTO?
    )

    /**
     * Twelve slice colours in slice order: index i colours the i-th largest slice, and the index <
     * 12 guard keeps lookups in range.
     */
    fun pieColor(): ArrayList<Int>{
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#FF1890FF"))
        colors.add(Color.parseColor("#FF7AD9F4"))
        colors.add(Color.parseColor("#FFFBD970"))
        colors.add(Color.parseColor("#FF86D79C"))
        colors.add(Color.parseColor("#FFFA6400"))
        colors.add(Color.parseColor("#FFFFAE00"))
        colors.add(Color.parseColor("#FF15B200"))
        colors.add(Color.parseColor("#FF6236FF"))
        colors.add(Color.parseColor("#FFB620E0"))
        colors.add(Color.parseColor("#FF00DC2B"))
        colors.add(Color.parseColor("#FF005BCC"))
        colors.add(Color.parseColor("#FFFF0000"))
        return colors
    }

    /**
     * Twelve legend swatch drawables in the same index order as pieColor, used by both legends.
     */
    fun pieIndicator(): ArrayList<Int>{
        val colors = ArrayList<Int>()
        colors.add(R.drawable.sp_cus_legend_1)
        colors.add(R.drawable.sp_cus_legend_2)
        colors.add(R.drawable.sp_cus_legend_3)
        colors.add(R.drawable.sp_cus_legend_4)
        colors.add(R.drawable.sp_cus_legend_5)
        colors.add(R.drawable.sp_cus_legend_6)
        colors.add(R.drawable.sp_cus_legend_7)
        colors.add(R.drawable.sp_cus_legend_8)
        colors.add(R.drawable.sp_cus_legend_9)
        colors.add(R.drawable.sp_cus_legend_10)
        colors.add(R.drawable.sp_cus_legend_11)
        colors.add(R.drawable.sp_cus_legend_12)
        return colors

    }

    /**
     * Only the two counts are reset; the pie, total and legends keep whatever the last successful
     * reply drew.
     */
    override fun showCustomerSummaryFailure(type: Int) {
        if (mCurrentSelected == type){
            bindView {
                tvAddCustomerNum.text = "0"
                tvAddRecordNum.text = "0"
            }
        }
    }

    override fun initData() {

    }

    companion object {
        /**
         * Shared by every instance; its size sets the tab count, and each entry's list position,
         * not its own fields, is the type sent to the presenter.
         */
        var financeTypes = arrayListOf<FinanceTypeBean>(FinanceTypeBean(0,"本日"),
            FinanceTypeBean(1,"本周"),FinanceTypeBean(2,"本月"))
        /**
         * No arguments are passed, so a new fragment always starts on tab 0, the initial value of
         * mCurrentSelected.
         */
        @JvmStatic
        fun createFragment(): Fragment = CustomerFragment().withArguments()
    }
}
