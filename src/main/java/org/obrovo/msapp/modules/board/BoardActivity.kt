/*
 * Shows a board screen with a back button, a pager of three fragments for customer, business and
 * finance, and a tab strip above it. The titles in mCommonTitles and the fragment list are matched
 * by index, so tab 0 shows fragment 0, and so on. initViews logs an analytics event and then wires
 * everything inside bindView. Tapping a title moves the pager, and ViewPagerHelper.bind makes
 * pager swipes move the tab strip. initData is empty, so all setup happens in initViews.
 */
package org.obrovo.msapp.modules.board

import android.content.Context
import android.graphics.Color
import com.umeng.analytics.MobclickAgent
import org.obrovo.commons.indicator.ViewPagerHelper
import org.obrovo.commons.indicator.buildins.commonnavigator.CommonNavigator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerTitleView
import org.obrovo.commons.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.msapp.databinding.BlockFragmentBinding
import org.obrovo.msapp.modules.board.business.BusinessFragment
import org.obrovo.msapp.modules.board.finance.FinanceFragment
import org.obrovo.msapp.modules.customer.CustomerFragment
import org.obrovo.msapp.modules.wealth.WealthFragmentAdapter
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals

class BoardActivity : BaseActivity<BlockFragmentBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds an explicit intent for this activity with no extras and starts it from the
            // caller's context.
            context.startActivity(AnkoInternals.createIntent(context, BoardActivity::class.java, arrayOf()))
        }
    }

    /**
     * Both the tab count and each tab's text come from this list, so its order must match the
     * fragment list passed to the pager adapter.
     */
    private val mCommonTitles = arrayListOf("客户看板","业务看板","财务看板")
    override fun initViews() {
        // Sends the event with an empty parameter map every time initViews runs.
        MobclickAgent.onEventObject(applicationContext, "work_platform_board_page", HashMap<String, String>())
        bindView {
            ivBack.setOnClickListener { onBackPressed() }
            // Fragments are created fresh here, in the same order as mCommonTitles: customer at 0,
            // business at 1, finance at 2.
            vPager.adapter = WealthFragmentAdapter(supportFragmentManager, arrayListOf(CustomerFragment.createFragment(), BusinessFragment.createFragment(),FinanceFragment.createFragment()))
            magicIndicator.navigator = CommonNavigator(this@BoardActivity).apply {
                this.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return mCommonTitles.size
                    }

                    // Called once per index; for index 1 it builds a view with the second title,
                    // and clicking it sets the pager to page 1.
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                        // The color is in ARGB form, so alpha A6 makes unselected titles
                        // translucent white, while the selected title is opaque white.
                        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#A6FFFFFF"))
                        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"))
                        colorTransitionPagerTitleView.text = mCommonTitles[index]
                        colorTransitionPagerTitleView.setOnClickListener { vPager.currentItem = index }
                        return colorTransitionPagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val linePagerIndicator = LinePagerIndicator(context)
                        linePagerIndicator.mode = 1
                        linePagerIndicator.setColors(Color.parseColor("#FFFFFF"))
                        // Converts 2 dp to pixels for the screen density; at density 3.0 the line
                        // is 6 px tall.
                        linePagerIndicator.lineHeight = this@BoardActivity.dip(2).toFloat()
                        return linePagerIndicator
                    }
                }
                this.isAdjustMode = true
            }
            // This runs after both the pager adapter and the navigator are set, so page scroll and
            // selection events reach the indicator. Without it, swiping the pager would leave the
            // tab strip in place.
            ViewPagerHelper.bind(magicIndicator, vPager)
        }
    }

    override fun initData() {

    }
}
