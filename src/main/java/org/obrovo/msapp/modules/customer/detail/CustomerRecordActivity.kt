/*
 * Shows one customer's records in a two-tab pager and offers buttons to add a record or go back.
 * The customer id comes from an intent extra, is read in initParams and is handed to
 * CustomerViewPagerAdapter, which passes it on to each tab's fragment. initParams has to run
 * before initViews because the pager adapter keeps whatever id it is given when it is built. The
 * tab strip and the pager are built together in initCustomerDynamic, so a page always has a
 * matching tab.
 */
package org.obrovo.msapp.modules.customer.detail

import android.content.Context
import android.graphics.Color
import org.obrovo.commons.indicator.ViewPagerHelper
import org.obrovo.commons.indicator.buildins.commonnavigator.CommonNavigator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.abs.IPagerTitleView
import org.obrovo.commons.indicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.obrovo.commons.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.msapp.databinding.CustomerRecordActivityBinding
import org.obrovo.msapp.modules.customer.record.AddCustomerRecordActivity
import org.jetbrains.anko.intentFor

class CustomerRecordActivity : BaseActivity<CustomerRecordActivityBinding>() {

    companion object {
        /**
         * Labels for the tab strip, whose tab count is the size of this list.
         * CustomerViewPagerAdapter returns a fixed 2, so these two counts must stay equal for
         * every tab to reach a page.
         */
        val TITLES = arrayListOf("客户动态", "跟进记录")

        private const val KEY_CUSTOMER_ITEM = "customer_item"

        @JvmStatic
        fun start(context: Context, customerId: Int?) {
            context.startActivity(
                    context.intentFor<CustomerRecordActivity>(
                            KEY_CUSTOMER_ITEM to customerId
                    )
            )
        }

    }

    private var mCustomerViewPagerAdapter: CustomerViewPagerAdapter? = null

    /**
     * Holds -1 until initParams reads the extra. It also stays -1 if the extra was absent or null.
     */
    var mCustomerId = -1

    override fun initParams() {
        super.initParams()
        mCustomerId = intent.getIntExtra(KEY_CUSTOMER_ITEM, -1)
    }

    private fun initCustomerDynamic() {
        bindView {
            flPlace.post {

            }
            // The adapter keeps the id it gets here. Changing mCustomerId later does not reach
            // fragments that already exist.
            mCustomerViewPagerAdapter = CustomerViewPagerAdapter(supportFragmentManager, mCustomerId)
            vPager.adapter = mCustomerViewPagerAdapter
            val commonNavigator = CommonNavigator(this@CustomerRecordActivity)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return TITLES.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // Both colours share the same RGB channels and differ only in alpha, so
                    // unselected tabs show a fainter version of the selected text.
                    val clipPagerTitleView = ColorTransitionPagerTitleView(context)
                    clipPagerTitleView.normalColor = Color.parseColor("#73323232")
                    clipPagerTitleView.selectedColor = Color.parseColor("#FF323232")
                    clipPagerTitleView.text = TITLES[index]
                    // index is the same as the pager position, so tapping a tab jumps to its page.
                    clipPagerTitleView.setOnClickListener{
                        vPager.currentItem = index
                    }
                    return clipPagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = 1
                    indicator.lineHeight = 0f
                    return indicator
                }
            };
            commonNavigator.isAdjustMode = false;
            magicIndicator.navigator = commonNavigator
            // Links the indicator to vPager's page changes so that swiping and tapping stay in
            // step.
            ViewPagerHelper.bind(magicIndicator, vPager)
        }
    }

    override fun initViews() {
        initCustomerDynamic()
        bindView {
            // Passes the same id the tabs use, which may be -1.
            ivAddRecord.setOnClickListener { _ ->
                AddCustomerRecordActivity.start(this@CustomerRecordActivity, mCustomerId)
            }
            flBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun initData() {

    }
}
