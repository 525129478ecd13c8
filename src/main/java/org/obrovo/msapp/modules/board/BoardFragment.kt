/*
 * Builds a two-page board screen: a view pager holding a business and a finance child fragment,
 * with a tab strip above it whose titles and underline follow the pager. initViews sets the pager
 * adapter first, then builds a CommonNavigator whose adapter supplies one title view per entry in
 * mCommonTitles plus a single line indicator, and finally binds strip and pager so swipes and taps
 * stay in step. The title list and the fragment list must keep the same length and order, because
 * a title's index is used as the pager item it selects.
 */
package org.obrovo.msapp.modules.board

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import org.obrovo.commons.indicator.ViewPagerHelper
import org.obrovo.commons.indicator.buildins.commonnavigator.CommonNavigator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerTitleView
import org.obrovo.commons.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.msapp.databinding.BlockFragmentBinding
import org.obrovo.msapp.modules.board.business.BusinessFragment
import org.obrovo.msapp.modules.board.finance.FinanceFragment
import org.obrovo.msapp.modules.wealth.WealthFragmentAdapter
import org.jetbrains.anko.dip

class BoardFragment : BaseFragment<BlockFragmentBinding>() {

    /**
     * Read by index in getTitleView; entry 0 must describe the first fragment in the pager list
     * and entry 1 the second.
     */
    private val mCommonTitles = arrayListOf("业务看板", "财务看板")

    override fun initViews(savedInstanceState: Bundle?) {
        bindView {
            // childFragmentManager ties the page fragments to this fragment rather than to the
            // hosting activity.
            vPager.adapter =
                WealthFragmentAdapter(
                    childFragmentManager,
                    arrayListOf(
                        BusinessFragment.createFragment(),
                        FinanceFragment.createFragment()
                    )
                )

            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mCommonTitles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    // Unselected titles use white with reduced alpha and the selected title uses
                    // opaque white; the title view shifts between the two as the pager scrolls.
                    colorTransitionPagerTitleView.normalColor = Color.parseColor("#A6FFFFFF")
                    colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                    colorTransitionPagerTitleView.text = mCommonTitles[index]
                    // Tapping a title jumps the pager to the page with the same index, so title 1
                    // shows FinanceFragment.
                    colorTransitionPagerTitleView.setOnClickListener { vPager.currentItem = index }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // The underline is sized to the width of the title text rather than the whole
                    // tab.
                    indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    indicator.setColors(Color.parseColor("#FFFFFF"))
                    // Converts 2 dp to pixels for the current screen density.
                    indicator.lineHeight = requireActivity().dip(2).toFloat()
                    return indicator
                }
            }
            // Adjust mode spreads the titles evenly across the strip width instead of laying them
            // out as a scrolling row.
            commonNavigator.isAdjustMode = true

            magicIndicator.navigator = commonNavigator
            // Runs after the navigator is attached, forwarding the pager's scroll and selection
            // events to the indicator.
            ViewPagerHelper.bind(magicIndicator, vPager)
        }
    }

    override fun initData() {
    }

    override fun onFirstVisibleUser() {
    }

    override fun onVisibleUser() {
    }

    companion object {
        @JvmStatic
        fun createFragment(): Fragment = BoardFragment()
    }
}
