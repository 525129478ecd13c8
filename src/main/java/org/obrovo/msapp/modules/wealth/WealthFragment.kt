/*
 * Builds a tab bar above a ViewPager. A CommonNavigator draws one ColorTransitionPagerTitleView
 * for each entry in mCommonTitles, plus a LinePagerIndicator under them. ViewPagerHelper ties the
 * navigator's host view to the pager. The pager is fed by WealthFragmentAdapter through the child
 * fragment manager, so its pages are nested fragments of this one.
 */
package org.obrovo.msapp.modules.wealth

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import org.obrovo.commons.indicator.ViewPagerHelper
import org.obrovo.commons.indicator.buildins.commonnavigator.CommonNavigator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerTitleView
import org.obrovo.commons.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.msapp.databinding.FragmentWealthBinding
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.withArguments

class WealthFragment : BaseFragment<FragmentWealthBinding>(), WealthContact.IWealthView {
    companion object {
        @JvmStatic
        fun createFragment(): WealthFragment {
            // Called with no pairs, withArguments still attaches an argument bundle, but it is
            // empty.
            return WealthFragment().withArguments()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bindView {
            // childFragmentManager is used because the pages live inside this fragment; the list
            // passed in is exactly what the pager pages through.
            vPager.adapter = WealthFragmentAdapter(childFragmentManager, arrayListOf())
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mCommonTitles.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                    // Colors use the #AARRGGBB form, so unselected titles are a partly transparent
                    // version of the selected white.
                    colorTransitionPagerTitleView.normalColor = Color.parseColor("#A6FFFFFF")
                    colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                    colorTransitionPagerTitleView.text = mCommonTitles[index]
                    // The title index doubles as the page index, so mCommonTitles must stay in the
                    // same order as the pager's fragments.
                    colorTransitionPagerTitleView.setOnClickListener {
                        vPager.currentItem = index
                    }
                    return colorTransitionPagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = 1
                    indicator.setColors(Color.parseColor("#FFFFFF"))
                    // dip converts 2 dp to pixels for the current screen density.
                    indicator.lineHeight = requireActivity().dip(2)
                    return indicator
                }
            }

            commonNavigator.isAdjustMode = true
            magicIndicator.setNavigator(commonNavigator)
            ViewPagerHelper.bind(magicIndicator, vPager)

        }
    }

    override fun initData() {
    }

    override fun onVisibleUser() {

    }

    override fun onFirstVisibleUser() {
    }

    /**
     * This is initialized with the instance, before any lifecycle callback, so the navigator
     * adapter above can read it even though it is declared last.
     */
    private val mCommonTitles = arrayListOf<String>("财务流水")
}
