/*
 * Shows one finance project as a header with project details and a paged list of its fund flows,
 * and lets users add, open or delete flows when they have the permission. The presenter fetches
 * data and calls back into the show methods, which feed two adapters stacked in one
 * DelegateAdapter. pageIndexAtom is the state shared by onResume, the load-more listener and
 * showFinanceProjectFlowList: it is reset to 1 on each resume and advanced only after a non-empty
 * page arrives. Every child screen is opened with projectId, and the data is reloaded on return
 * because onResume fetches again.
 */
package org.obrovo.msapp.modules.wealth.project_working

import android.content.Context
import android.content.Intent
import android.view.View

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.umeng.analytics.MobclickAgent

import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityProjectWorkingBinding
import org.obrovo.msapp.http.entity.ContractListEntity
import org.obrovo.msapp.http.entity.FinanceProjectDetailEntity
import org.obrovo.msapp.http.entity.ProjectFlowEntity
import org.obrovo.msapp.modules.wealth.baseflow.BaseFlowActivity
import org.obrovo.msapp.modules.wealth.flowdetail.FlowDetailActivity
import org.obrovo.msapp.modules.wealth.project_contract_detail.ProjectContractDetailActivity
import org.obrovo.msapp.modules.wealth.project_input_suc.ProjectInputSucActivity
import org.obrovo.msapp.modules.wealth.project_working.adapter.ProjectWorkingContentAdapter
import org.obrovo.msapp.modules.wealth.project_working.adapter.ProjectWorkingHeaderAdapter
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.widget.RefuseConfirmDialog
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.intentFor

class ProjectWorkingActivity : BaseActivity<ActivityProjectWorkingBinding>(),
    ProjectWorkingContract.IProjectWorkingView {
    /**
     * Stays -1 when the intent has no id extra, and is null only if there is no intent.
     */
    var projectId: Int? = null
    var projectName: String? = null

    @InjectPresenter
    var presenter: ProjectWorkingPresenter? = null
    private var delegateAdapter: DelegateAdapter? = null
    private var mProjectWorkingHeaderAdapter: ProjectWorkingHeaderAdapter? = null
    private var mProjectWorkingContentAdapter: ProjectWorkingContentAdapter? = null
    private var virtualLayoutManager: VirtualLayoutManager? = null
    /**
     * Next page to request; 1 means the list is replaced rather than appended.
     */
    var pageIndexAtom = AtomicInteger(1)
    override fun initParams() {
        projectId = intent?.getIntExtra(KEY_PROJECT_ID, -1)
        projectName = intent?.getStringExtra(KEY_PROJECT_NAME)
    }

    override fun initViews() {
        MobclickAgent.onEventObject(applicationContext, "customer_detial_finance_page", HashMap())

        bindView {
            ivBlackBack.setOnClickListener { onBackPressed() }
            tvTitle.text = projectName
        }
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true) //白色状态栏黑字
            .init()
        virtualLayoutManager = VirtualLayoutManager(this)
        delegateAdapter = DelegateAdapter(virtualLayoutManager)
        // The first callback opens the input screen without the clicked item, and the second
        // passes the item to the contract detail screen; both show a toast instead when the user
        // lacks the permission.
        mProjectWorkingHeaderAdapter = ProjectWorkingHeaderAdapter(
            { item ->
                if (!UserPermissionHelper.hasCreateFinanceFlowPermission()) {
                    ToastUtils.show("暂无权限编辑资金流水信息")
                } else {
                    ProjectInputSucActivity.start(
                        this,
                        projectName, projectId, false
                    )
                }
            },
            { item ->
                if (!UserPermissionHelper.hasCreateFinanceFlowPermission()) {
                    ToastUtils.show("暂无权限编辑资金流水信息")
                } else {
                    ProjectContractDetailActivity.start(this, projectName, projectId, item)
                }
            }
        )
        // Clicking a flow opens its detail with the flow's id and direction, and the second
        // callback asks before deleting the row at the given position.
        mProjectWorkingContentAdapter = ProjectWorkingContentAdapter(
            { item ->
                if (!UserPermissionHelper.hasCreateFinanceFlowPermission()) {
                    ToastUtils.show("暂无权限编辑资金流水信息")
                } else {
                    FlowDetailActivity.start(
                        this, item.id, item.flow_direct, true, projectId
                    )
                }
            },
            { item, position -> deleteFlow(item, position) }
        )
        bindView {
            // The order of addAdapter sets the order on screen, so the header rows come before the
            // flow rows.
            delegateAdapter?.addAdapter(mProjectWorkingHeaderAdapter)
            delegateAdapter?.addAdapter(mProjectWorkingContentAdapter)
            rlProjectDetailList.layoutManager = virtualLayoutManager
            rlProjectDetailList.adapter = delegateAdapter
        }
        bindView {
            // The listener is set before the permission check, but the button is hidden when the
            // user lacks the permission, so it cannot be tapped.
            floatActionBar.setOnClickListener { showActionBarDialog() }
            if (!UserPermissionHelper.hasCreateFinanceFlowPermission()) {
                floatActionBar.visibility = View.GONE
            }
        }
        bindView {
            // Pull-to-refresh is off; the first page is reloaded only in onResume.
            smartRefreshLayout.setEnableRefresh(false)
            smartRefreshLayout.setOnLoadMoreListener(
                OnLoadMoreListener {
                    // Requests whatever page pageIndexAtom currently holds, which
                    // showFinanceProjectFlowList has already moved past the last non-empty page.
                    presenter?.getFinanceProjectFlowList(
                        pageIndexAtom.get(),
                        projectId
                    )
                }
            )
        }
    }

    private fun deleteFlow(
        item: ProjectFlowEntity.ItemListDTO,
        position: Int
    ) {
        XPopup.Builder(context)
            .asConfirm(
                "确定删除流水？",
                "流水删除后将不可恢复，是否删除",
                {
                    // The position is passed through so that the success callback can remove the
                    // same row.
                    presenter?.deleteProjectFlow(item.id, position)
                }
            )
            .show()
    }

    fun showActionBarDialog() {
        val refuseConfirmDialog = RefuseConfirmDialog(this,
            "请选择新增流水类型",
            arrayListOf("新增收入", "新增支出"),
            { text, index ->
                if (index == 0) {
                    showIncomeActivity()
                } else if (index == 1) {
                    showExpendActivity()
                }
            }
        )
        XPopup
            .Builder(this)
            .asCustom(refuseConfirmDialog)
            .show()
    }


    private fun showExpendActivity() {
        BaseFlowActivity.start(this, 0, projectId)
    }

    private fun showIncomeActivity() {
        BaseFlowActivity.start(this, 1, projectId)
    }

    override fun onResume() {
        super.onResume()
        // Resetting to 1 before the request makes the reply replace the list and refresh the
        // header's flow info, instead of appending duplicates after returning from a child screen.
        pageIndexAtom.set(1)
        presenter?.getFinanceProjectDetail(projectId)
        presenter?.getFinanceProjectFlowList(pageIndexAtom.get(), projectId)
    }

    override fun initData() {}

    /**
     * 项目详情加载成功
     */
    override fun showFinanceProjectDetailResult(result: FinanceProjectDetailEntity) {
        mProjectWorkingHeaderAdapter?.submitList(result)
    }

    override fun showFinanceProjectDetailFailure() {}
    override fun showFinanceProjectFlowList(result: ProjectFlowEntity) {
        bindView {
            // Always stops the load-more spinner, even when the page is empty.
            smartRefreshLayout.finishLoadMore()
        }
        // For example, the first reply replaces the list and moves the index to 2; a later
        // load-more for page 2 appends its rows and moves the index to 3.
        if (pageIndexAtom.get() == 1) {
            mProjectWorkingContentAdapter?.submitList(result?.item_list)
            mProjectWorkingHeaderAdapter?.notifyUpdateFlowInfo(result?.item_list)
        } else {
            mProjectWorkingContentAdapter?.appendList(result?.item_list)
        }
        // An empty or null page leaves the index unchanged, so the next load-more asks for the
        // same page again.
        if (result != null && !result.item_list.isNullOrEmpty()) {
            pageIndexAtom.incrementAndGet()
        }
    }

    override fun showFinanceProjectFlowFailure() {
        bindView {
            smartRefreshLayout.finishLoadMore()
        }
    }

    override fun showDeleteProjectFlowSuccess(position: Int) {
        ToastUtils.show("删除成功")
        // Removes the row by its saved position; the page index is not changed.
        mProjectWorkingContentAdapter?.deleteItem(position)
    }

    override fun showDeleteProjectFlowFailure() {
        ToastUtils.show("删除失败")
    }

    companion object {
        private val KEY_PROJECT_ID = "project_id"
        private val KEY_PROJECT_NAME = "projectName"
        @JvmStatic
        fun start(context: Context, projectId: Int?, projectName: String?) {
            // The extras are written under the same keys that initParams reads, so both must stay
            // in step.
            context.startActivity(context.intentFor<ProjectWorkingActivity>(
                KEY_PROJECT_ID to projectId,
                KEY_PROJECT_NAME to projectName
            ))
        }
    }
}
