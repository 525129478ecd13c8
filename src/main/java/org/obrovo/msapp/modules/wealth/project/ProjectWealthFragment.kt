/*
 * Shows project finance cards in a pager that cannot be swiped, switched by three segmented tabs
 * (all, waiting entry, in progress) whose labels carry counts. initViews wires everything: the
 * adapter receives the status list, tab clicks move the pager, and a page listener keeps the tab
 * highlight in step with the page. Each time the fragment becomes visible it asks the presenter
 * for a summary. The presenter then calls back the result, failure or no-permission method, which
 * rewrite the tab labels or reveal the no-permission layout.
 */
package org.obrovo.msapp.modules.wealth.project

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.FragmentProjectWealthBinding
import org.obrovo.msapp.http.entity.ProjectFinanceSummaryEntity
import org.obrovo.msapp.modules.wealth.create.CreateFinanceActivity
import org.obrovo.msapp.supports.UserPermissionHelper
import org.jetbrains.anko.support.v4.withArguments

class ProjectWealthFragment : BaseFragment<FragmentProjectWealthBinding>(),
    ProjectWealthContact.IProjectWealthView {
    @InjectPresenter
    var mPresenter: ProjectWealthPresenter? = null
    private var mProjectWealthCardAdapter: ProjectWealthCardAdapter? = null
    /**
     * Order matters: entry i belongs to pager page i and tab i, so page 0 carries STATUS_ALL (-1),
     * page 1 STATUS_WAITING (0) and page 2 STATUS_DOING (1).
     */
    private val mBudgetStatusType = arrayListOf(STATUS_ALL, STATUS_WAITING, STATUS_DOING)

    override fun initViews(savedInstanceState: Bundle?) {
        // Built before bindView so it can be assigned to vPager below.
        mProjectWealthCardAdapter =
            ProjectWealthCardAdapter(childFragmentManager, mBudgetStatusType, 1)

        bindView {
            // 新建财务流水
            this.ivAddFinance.setOnClickListener {
                CreateFinanceActivity.start(requireActivity())
            }

            // The click listener is still attached, but a hidden button cannot be tapped, so users
            // without the permission cannot open creation here.
            if (!UserPermissionHelper.hasCreateFinanceFlowPermission()) {
                this.ivAddFinance.visibility = View.GONE
            }

            // 卡片内容
            this.vPager.setCanSwipe(false)
            this.vPager.adapter = mProjectWealthCardAdapter

            // 全部tab
            this.flAllTab.setOnClickListener {
                // ViewPager fires onPageSelected only when the page actually changes. The explicit
                // restyle below therefore also covers a tap on the tab that is already current.
                this.vPager.currentItem = 0
                // Clearing all three tabs must come first. Run after the highlight, the reset
                // would wipe it.
                resetTabState()
                this.flAllTab.setBackgroundResource(R.drawable.sp_examine_tabbar_left_selected)
                this.tvAllTab.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        android.R.color.white
                    )
                )
            }

            // 待录入tab
            this.flWaitExamine.setOnClickListener {
                this.vPager.currentItem = 1
                resetTabState()
                this.flWaitExamine.setBackgroundResource(R.drawable.sp_examine_tabbar_middle_selected)
                this.tvWaitExamine.setTextColor(
                    ContextCompat.getColor(requireActivity(), android.R.color.white)
                )
            }

            // 进行中tab
            this.flWaitOrder.setOnClickListener {
                this.vPager.currentItem = 2
                resetTabState()
                this.flWaitOrder.setBackgroundResource(R.drawable.sp_examine_tabbar_right_selected)
                this.tvWaitOrder.setTextColor(
                    ContextCompat.getColor(requireActivity(), android.R.color.white)
                )
            }

            // Only onPageSelected does work. It restyles the tabs whenever the page changes,
            // including changes made by the tab click handlers.
            this.vPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Only positions 0 to 2 exist, matching the three statuses. Any other position
                    // would leave every tab in its reset, unhighlighted state.
                    when (position) {
                        0 -> {
                            resetTabState()
                            // this@bindView is required because inside the anonymous listener
                            // object plain this refers to the listener.
                            this@bindView.flAllTab.setBackgroundResource(R.drawable.sp_examine_tabbar_left_selected)
                            this@bindView.tvAllTab.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    android.R.color.white
                                )
                            )
                        }
                        1 -> {
                            resetTabState()
                            this@bindView.flWaitExamine.setBackgroundResource(R.drawable.sp_examine_tabbar_middle_selected)
                            this@bindView.tvWaitExamine.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    android.R.color.white
                                )
                            )
                        }
                        2 -> {
                            resetTabState()
                            this@bindView.flWaitOrder.setBackgroundResource(R.drawable.sp_examine_tabbar_right_selected)
                            this@bindView.tvWaitOrder.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    android.R.color.white
                                )
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * 重置Tab状态为默认状态
     */
    internal fun resetTabState() {
        // Restores the left, middle and right normal drawables and sets every label to
        // tab_selected_color. Callers then highlight exactly one tab.
        bindView {
            this.flAllTab.setBackgroundResource(R.drawable.sp_examine_tabbar_left_normal)
            this.tvAllTab.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.tab_selected_color
                )
            )

            this.flWaitExamine.setBackgroundResource(R.drawable.sp_examine_tabbar_middle_normal)
            this.tvWaitExamine.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.tab_selected_color)
            )

            this.flWaitOrder.setBackgroundResource(R.drawable.sp_examine_tabbar_right_normal)
            this.tvWaitOrder.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.tab_selected_color)
            )
        }
    }

    /**
     * Nothing is loaded here. Data is requested from the visibility callbacks instead.
     */
    override fun initData() {
    }

    override fun onFirstVisibleUser() {
        // Both the first and later visibility callbacks request the summary, so counts refresh
        // each time the user returns. If the presenter was not injected, the safe call does
        // nothing.
        mPresenter?.getProjectFinanceSummary()
    }

    override fun onVisibleUser() {
        mPresenter?.getProjectFinanceSummary()
    }

    override fun showProjectFinanceSummaryResult(entity: ProjectFinanceSummaryEntity) {
        if (entity != null) {
            bindView {
                // 更新每个pager的数量
                if (entity.total_count > 0) {
                    this.tvAllTab.text = "全部 ${entity.total_count}"
                } else {
                    this.tvAllTab.text = "全部"
                }

                if (entity.init_count > 0) {
                    this.tvWaitExamine.text = "待录入 ${entity.init_count}"
                } else {
                    this.tvWaitExamine.text = "待录入"
                }

                if (entity.start_count > 0) {
                    this.tvWaitOrder.text = "进行中 ${entity.start_count}"
                } else {
                    this.tvWaitOrder.text = "进行中"
                }
            }
        }
    }

    override fun showProjectFinanceSummaryFailure() {
        // Resets all labels to their count-free text, so counts from an earlier successful load do
        // not linger after a failure.
        bindView {
            this.tvAllTab.text = "全部"
            this.tvWaitExamine.text = "待录入"
            this.tvWaitOrder.text = "进行中"
        }
    }

    override fun showNoPermission() {
        bindView {
            // Fills in and shows the included no-permission layout. The pager and tabs are not
            // hidden here.
            this.incNoPermission.tvErrorMsg.text = "暂无权限查看 财务 页面"
            this.incNoPermission.root.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun createFragment(): ProjectWealthFragment {
            val fragment = ProjectWealthFragment()
            // withArguments with no pairs attaches an empty argument bundle to the new fragment.
            return fragment.withArguments()
        }

        /**
         * These are status codes, not page indices. They reach the adapter through
         * mBudgetStatusType in tab order.
         */
        const val STATUS_ALL = -1
        const val STATUS_WAITING = 0
        const val STATUS_DOING = 1
    }
}
