/*
 * Robolectric tests of the budget approval tab, its detail screen and its search, against budgets
 * put into the test server. Helpers open the tab from the main screen's bottom bar and find the
 * resumed page fragment inside the tab's pager. Other helpers pull that page's refresh layout,
 * pick rows in the latest popup list, and answer runtime permission requests by hand, since no
 * permission dialog is shown. Loads and refreshes finish asynchronously, so many checks poll with
 * waitUntil while idling the main looper.
 */
package org.obrovo.msapp.examine

import org.obrovo.msapp.smsLogin
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.admin
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.examine.ExamineFragment
import org.obrovo.msapp.modules.examine.detail.ExamineDetailActivity
import org.obrovo.msapp.modules.examine.item.ExamineItemFragment
import org.obrovo.msapp.modules.search.SearchActivity
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.fingerTap
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Item
import server.Store
import server.putBudget
import java.time.Duration

@RunWith(MsTestRunner::class)
class ExamineTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by ms and runs every task that falls due.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Logs the admin in through the login screen. */
    private fun login(): MainActivity = smsLogin()

    /** Logs in and opens the main screen's 审批 tab. */
    private fun examineTab(): Pair<MainActivity, ExamineFragment> {
        val main = login()
        // The bottom bar's third child opens the approval tab. single then fails unless exactly
        // one ExamineFragment is attached.
        main.requireViewBinding().bottomBarLayout.getChildAt(2).tap()
        idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<ExamineFragment>().single()
    }

    /** The tab's page on show. */
    private fun page(tab: ExamineFragment) =
        tab.childFragmentManager.fragments.filterIsInstance<ExamineItemFragment>().single { it.isResumed }

    /**
     * Only the resumed page is the one on show, and single fails if no page or several pages are
     * resumed.
     */
    private fun list(tab: ExamineFragment) = page(tab).requireViewModel().rvExamineList

    /** Pulls the page on show down to refresh, or up to load more. */
    private fun pull(tab: ExamineFragment, refresh: Boolean = true) {
        val layout = page(tab).requireViewModel().smartRefreshLayout
        // The layout must be at rest before a new pull. The assert fails if autoRefresh or
        // autoLoadMore refuses the request.
        waitUntil("list at rest") { idle(100); layout.state == RefreshState.None }
        assertTrue(if (refresh) layout.autoRefresh() else layout.autoLoadMore())
    }

    private fun RecyclerView.count() = adapter!!.itemCount

    /**
     * getChildAt indexes attached children, not adapter positions, so it matches a position only
     * while the list sits at its top. Idling first lets layout run.
     */
    private fun RecyclerView.row(i: Int): View = also { idle(50) }.getChildAt(i)

    /**
     * Adds a budget owned by 业主 plus the name, with a main sale of 1000. The tests treat status 1
     * as pending, 2 as waiting for an order and 5 as refused.
     */
    private fun budget(name: String, status: Int = 1) =
        server.putBudget(admin.companyId, name, "业主$name", "13900000001", mainSale = 1000.0, status = status)

    /** Opens [budget]'s detail as the lists do. */
    private fun detail(budget: Item, loaded: Boolean = true): ExamineDetailActivity {
        // A plain activity built on its own serves as the caller, so the detail opens as the lists
        // open it, with no login or tab needed.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ExamineDetailActivity.start(from, budget.id, budget["budget_status"] as Int)
        // With loaded set, this waits until the project name has been filled from the server.
        return next(from, ExamineDetailActivity::class.java).also { if (loaded) waitUntil("detail") { it.requireViewBinding().incBasic.tvProjectName.text.isNotEmpty() } }
    }

    /** Taps the row of the latest popup's list that shows [text]. */
    private fun choose(text: String) {
        // Picks the single row whose texts include text, and fails if no row or several rows
        // match.
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvDialogContent)
        idle(50)
        (0 until rv.childCount).map { rv.getChildAt(it) }.single { text in texts(it) }.tap()
    }

    /** The last screen [activity] started, past the platform's permission requests. */
    private fun started(activity: Activity): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }
        .lastOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    /**
     * Reads the last permission request and records a grant in the shadow application, so later
     * permission checks pass. It then reports the same result for every requested permission
     * through onRequestPermissionsResult.
     */
    private fun answerPermission(activity: Activity, granted: Boolean) {
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        idle()
    }

    @Test
    fun tabShowsTheCountsAndSwitchesPages() {
        // Budgets A and B are pending, C waits for an order and D is refused. That gives 4 in all,
        // 2 pending and 1 waiting for an order.
        budget("A"); budget("B"); budget("C", 2); budget("D", 5)
        val (_, tab) = examineTab()
        val b = tab.requireViewModel()
        waitUntil("counts") { b.tvAllTab.text == "全部 4" }
        assertEquals("待审核 2", b.tvWaitExamine.text.toString())
        assertEquals("待成单 1", b.tvWaitOrder.text.toString())
        waitUntil("all page") { list(tab).count() == 4 }
        b.flWaitOrder.tap()
        waitUntil("wait-order page") { list(tab).count() == 1 }
        assertEquals(listOf("C", "待成单"), texts(list(tab).row(0)).take(2))
        b.flWaitExamine.tap()
        waitUntil("pending page") { list(tab).count() == 2 }
        // The pending page is page 1 of the pager.
        assertEquals(1, b.vPager.currentItem)
    }

    @Test
    fun listPagesRefreshesAndOpensADetail() {
        (1..25).forEach { budget("项目$it") }
        val (main, tab) = examineTab()
        // Of the 25 budgets, the first page holds 20, newest first, so the last one added is on
        // top. Load-more then brings the remaining 5.
        waitUntil("first page") { list(tab).count() == 20 }
        assertEquals("项目25", texts(list(tab).row(0))[0])
        pull(tab, refresh = false)
        waitUntil("second page") { idle(100); list(tab).count() == 25 }
        budget("新项目")
        pull(tab)
        // A refresh resets the list to a single page of 20 and puts the new budget first.
        waitUntil("refresh") { idle(100); list(tab).count() == 20 && texts(list(tab).row(0))[0] == "新项目" }

        list(tab).row(0).findViewById<View>(R.id.ctl_container).tap()
        val detail = next(main, ExamineDetailActivity::class.java)
        // The detail is opened for the newest stored budget, the same one shown in row 0.
        assertEquals(server.store.budgets.values.last().id, detail.intent.getIntExtra("budget_id", 0))
    }

    @Test
    fun detailFoldsItsFeesAndReachesThePhones() {
        login()
        val editor = admin
        val budget = server.putBudget(admin.companyId, "翠湖花园", "张三", "13911112222", mainSale = 6000.0, assistSale = 3000.0,
            workerSale = 1000.0, customized = 2000.0, cost = 8000.0, material = 4000.0, otherFees = listOf("管理费" to 5.0), address = "江滨路1号")
        val page = detail(budget)
        val b = page.requireViewBinding()
        val shown = texts(b.root)
        listOf("翠湖花园", "待审核", "整装", "江滨路1号", "张三", "13911112222", editor.name, editor.phone, "10000.0元", "4000.0元",
            "主项费用： ", "6000.0元", "10500.0元", "8000.0元", "2500.0元", "23.81%", "2000.0元 （20.0%）", "8000.0元 （80.0%）", "管理费： ")
            .forEach { assertTrue("$it in $shown", it in shown) }
        // The first row of other fees shows its amount and rate as its second text.
        assertEquals("500.0 (5.0%)", b.incOther.llOtherFeeContainer.getChildAt(0).let { texts(it)[1] })

        // Tapping the total-fee row folds the cost list and tapping it again unfolds it. The
        // budget arrow folds the cost section.
        b.incBasicFee.llBasicTotalFee.tap()
        assertEquals(View.GONE, b.incBasicFee.llCostContainer.visibility)
        b.incBasicFee.llBasicTotalFee.tap()
        assertEquals(View.VISIBLE, b.incBasicFee.llCostContainer.visibility)
        b.incCost.llBudgetArrow.tap()
        assertEquals(View.GONE, b.incCost.llCostContainer.visibility)

        b.incBasic.tvOwnerPhone.tap()
        choose("拷贝号码")
        assertEquals("13911112222", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        // Copying the owner's number puts it on the clipboard and confirms with a toast.
        assertEquals("号码已拷贝到剪切板", lastToast())

        b.incBasic.tvBudgetEditPhone.tap()
        choose("发送信息")
        // Sending a message first asks for a permission. Once that is granted, an SMS intent
        // addressed to the editor's phone is started.
        answerPermission(page, granted = true)
        val sms = started(page)!!
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:${editor.phone}", sms.dataString)

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE) // granted before: no question
        b.incBasic.tvOwnerPhone.tap()
        // The call permission is already held, so choosing the call row starts the call directly.
        choose("呼叫 张三 （手机）")
        val call = started(page)!!
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13911112222", call.dataString)
    }

    @Test
    fun approvingMovesTheBudgetOffThePendingPage() {
        val budget = budget("翠湖花园")
        val (main, tab) = examineTab()
        tab.requireViewModel().flWaitExamine.tap()
        waitUntil("pending page") { list(tab).count() == 1 }
        list(tab).row(0).findViewById<View>(R.id.ctl_container).tap()
        val page = next(main, ExamineDetailActivity::class.java)
        page.requireViewBinding().tvAgree.tap()
        // Approval asks for confirmation in a dialog with its own agree button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgree).tap()
        waitForToast("审核成功")
        // The budget moves to status 2 and records the admin as its approver.
        assertEquals(2, budget["budget_status"])
        assertEquals(admin.id, budget["approver_id"])
        page.requireViewBinding().ivBlackBack.tap()

        pull(tab)
        // The pending page is refreshed and now empty. The all page then lists the budget with its
        // waiting-for-order status.
        waitUntil("pending page empty") { idle(100); list(tab).count() == 0 }
        tab.requireViewModel().flAllTab.tap()
        pull(tab)
        waitUntil("all page") { idle(100); texts(list(tab).row(0)).take(2) == listOf("翠湖花园", "待成单") }
    }

    @Test
    fun anEmptyPageShowsItsListOnceBudgetsArrive() {
        val (_, tab) = examineTab()
        val empty = page(tab).requireViewModel().incEmptyView.root
        // With no budgets, the page shows its empty view. A refresh after a budget appears hides
        // that view and lists the budget.
        waitUntil("empty") { idle(100); empty.visibility == View.VISIBLE }
        budget("翠湖花园")
        pull(tab)
        waitUntil("listed") { idle(100); list(tab).count() == 1 }
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun refusingSendsTheChosenReason() {
        login()
        val reasons = listOf("自定义项比率过高", "利润率不合理", "其他原因")
        // Each budget is named after its reason, so the chosen reason lands on its own budget.
        // Refusing sets status 5 and stores the reason.
        reasons.forEach { reason ->
            val budget = budget(reason)
            detail(budget).requireViewBinding().tvRefuse.tap()
            choose(reason)
            waitUntil("refused") { budget["budget_status"] == 5 && lastToast() == "审核成功" }
            assertEquals(reason, budget["reason"])
        }
    }

    @Test
    fun searchFindsByKeywordAndOpensTheHit() {
        val hit = server.putBudget(admin.companyId, "翠湖花园", "张三", "13911112222")
        server.putBudget(admin.companyId, "金地名郡", "李四", "13933334444")
        val (main, tab) = examineTab()
        tab.requireViewModel().llSearch.tap()
        val search = next(main, SearchActivity::class.java)
        val b = search.requireViewBinding()
        b.inputSearch.type("张三")
        // Triggers the keyboard's search action, as pressing its search key would.
        b.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("hit") { b.rvContent.adapter!!.itemCount == 1 }
        val row = b.rvContent.row(0)
        // A hit row shows the kind, the project name and the owner.
        assertEquals(listOf("预算", "翠湖花园", "业主：张三"), texts(row))
        row.tap()
        val page = next(search, ExamineDetailActivity::class.java)
        assertEquals(hit.id, page.intent.getIntExtra("budget_id", 0))

        b.inputSearch.type("无此项目")
        b.inputSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("empty view") { b.tvEmptyView.visibility == View.VISIBLE }
        // The stale hit row is tapped with fingerTap after an empty search. The check expects the
        // empty view to cover it, so nothing is started.
        row.fingerTap()
        assertNull("the earlier hit is covered", shadowOf(search).nextStartedActivity)
    }

    @Test
    fun withoutTheApprovalPermissionTheTabShowsNoPermission() {
        budget("翠湖花园")
        // The approval permission is removed from admin before login, so the session starts
        // without it.
        admin.permissions.remove(UserPermissionHelper.PERMISSION_EXAMINE_BUDGET_BALANCE)
        val (main, tab) = examineTab()
        val b = tab.requireViewModel()
        waitUntil("no-permission view") { b.incNoPermission.root.visibility == View.VISIBLE }
        // Without the permission, the tab shows no count, lists nothing, and refuses search with a
        // toast instead of opening it.
        assertEquals("全部", b.tvAllTab.text.toString())
        assertEquals(0, list(tab).count())
        b.llSearch.tap()
        assertEquals("暂无审核预算权限", lastToast())
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun failuresAreReportedAndLeaveTheBudget() {
        login()
        val budget = budget("翠湖花园")
        val page = detail(budget)
        // The status is changed in the store after the detail has loaded. The approve request then
        // meets a budget that is already approved.
        budget["budget_status"] = 2 // approved meanwhile by someone else
        page.requireViewBinding().tvAgree.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgree).tap()
        // Once the progress dialog closes, the budget is still at status 2.
        waitUntil("progress closed") { ShadowDialog.getShownDialogs().none { it.isShowing } }
        assertEquals(2, budget["budget_status"])

        page.requireViewBinding().incBasic.tvOwnerPhone.tap()
        choose("呼叫 业主翠湖花园 （手机）")
        // A denied call permission gives a toast and starts no call.
        answerPermission(page, granted = false)
        assertEquals("权限被拒绝", lastToast())
        assertNull(started(page))

        server.store.budgets.remove(budget.id)
        // The budget is removed from the store, so opening its detail again ends in the not-found
        // toast instead of a filled screen.
        detail(budget, loaded = false)
        waitForToast("预算不存在")
    }
}
