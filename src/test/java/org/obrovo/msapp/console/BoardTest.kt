/*
 * Checks the three dashboard pages against data put straight into the test server. Each test seeds
 * budgets, customers or flows, then opens the board through the console. It switches page by
 * tapping the page's title in the indicator, then waits for the fragment's views to show the
 * expected texts. A page's fragment is used only once it is resumed. Entries seeded with
 * boardTime(40) are old ones that today's and the month's figures must leave out, although some
 * summaries still count them.
 */
package org.obrovo.msapp.console

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.admin
import org.obrovo.msapp.modules.board.BoardActivity
import org.obrovo.msapp.modules.board.business.BusinessFragment
import org.obrovo.msapp.modules.board.finance.FinanceFragment
import org.obrovo.msapp.modules.contacts.contact_list.ContactListActivity
import org.obrovo.msapp.modules.customer.CustomerFragment
import org.obrovo.msapp.modules.wealth.basic.BasicWealthActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.waitUntil
import org.robolectric.Shadows.shadowOf
import server.boardTime
import server.putBoardBudget
import server.putBoardCustomer
import server.putBoardFlow
import server.putBoardRecord
import server.putCustomer
import server.putCustomerSource
import server.Item
import java.time.DayOfWeek
import java.time.LocalDate

@RunWith(MsTestRunner::class)
class BoardTest {

    /**
     * Every openBoard logs in anew through openConsole, so the app reads the user's permissions as
     * the store holds them at that moment.
     */
    private fun openBoard(): BoardActivity {
        val console = openConsole()
        console.requireViewModel().llDashboard.tap()
        return next(console.requireActivity(), BoardActivity::class.java)
    }

    /**
     * The title is found by waiting, so the tap happens only once the indicator has drawn its
     * titles.
     */
    private fun BoardActivity.page(title: String) = requireViewBinding().magicIndicator.findText(title).tap()

    @Test
    fun workPlatformOpensTheBoardsTheContactsAndTheFinance() {
        val console = openConsole()
        val activity = console.requireActivity()
        // Each next call checks which class the console started and builds it, so the three
        // entries are checked in turn from the same console.
        console.requireViewModel().llDashboard.tap()
        next(activity, BoardActivity::class.java)
        console.requireViewModel().llContacts.tap()
        next(activity, ContactListActivity::class.java)
        console.requireViewModel().llFinance.tap()
        next(activity, BasicWealthActivity::class.java)
    }

    @Test
    fun customerBoardCountsTodaysCustomersRecordsAndSources() {
        // Three customers are added today and one 40 days back. Of the three records, two are
        // today. Today should show 3 new customers, 2 records and a total of 3. The sources should
        // be 线上渠道 with 2 of 3 and 熟人介绍 with 1 of 3. The old 线下地推 customer must not appear.
        val a = server.putBoardCustomer(admin.companyId, "张三", "线上渠道")
        server.putBoardCustomer(admin.companyId, "李四", "线上渠道")
        server.putBoardCustomer(admin.companyId, "王五", "熟人介绍")
        server.putBoardCustomer(admin.companyId, "旧客户", "线下地推", boardTime(40))
        server.putBoardRecord(a)
        server.putBoardRecord(a)
        server.putBoardRecord(a, boardTime(40))

        val customers = fragment<CustomerFragment>(openBoard())!!.requireViewModel()
        waitUntil("summary") { customers.tvAddCustomerNum.text == "3" }
        assertEquals("2", customers.tvAddRecordNum.text)
        assertEquals("3", customers.tvTotalNum.text)
        // Shares are rounded to two decimals, so 2/3 becomes 66.67 and 1/3 becomes 33.33.
        assertEquals(listOf(66.67f, 33.33f), customers.pieChart.data.dataSet.entries.map { it.value })
        // Each source gets three labels: its name, its count with 单, and its share.
        assertEquals(listOf("线上渠道", "2单", "66.67%", "熟人介绍", "1单", "33.33%"), texts(customers.dynamicLabelV1))
    }

    @Test
    fun customerBoardNamesTheSourcesTheCustomersWereAddedWith() {
        // Customers added with a source id are labelled by that source's name. The larger source,
        // 老带新 with 2 of 3, is expected first.
        val xhs = server.putCustomerSource(admin.companyId, "小红书")
        val referral = server.putCustomerSource(admin.companyId, "老带新")
        server.putCustomer(admin.companyId, "甲", "13900000001", sourceId = xhs)
        server.putCustomer(admin.companyId, "乙", "13900000002", sourceId = referral)
        server.putCustomer(admin.companyId, "丙", "13900000003", sourceId = referral)

        val customers = fragment<CustomerFragment>(openBoard())!!.requireViewModel()
        waitUntil("summary") { customers.tvAddCustomerNum.text == "3" }
        assertEquals(listOf("老带新", "2单", "66.67%", "小红书", "1单", "33.33%"), texts(customers.dynamicLabelV1))
    }

    @Test
    fun businessBoardShowsSummaryDistributionMonitorAndRanking() {
        // Six editors: each with a finished budget of (i+1) * 100000 yuan today and an open one
        // of 50000 yuan last month; the admin with one more open budget today.
        val editors = listOf(admin) + (1..5).map { colleague("业务$it", "1390000000$it") }
        // Totals: 6 + 6 + 1 = 13 budgets, 6 of them finished. The finished amounts add up to
        // 100000 × (1 + 2 + … + 6) = 2100000.
        editors.forEachIndexed { i, user ->
            server.putBoardBudget(user, (i + 1) * 100000.0, 3)
            server.putBoardBudget(user, 50000.0, 1, boardTime(40))
        }
        server.putBoardBudget(admin, 50000.0, 1)
        val board = openBoard()
        board.page("业务看板")
        // The fragment can exist before it is the shown page, so its views are read only once it
        // is resumed.
        val business = waitFor { fragment<BusinessFragment>(board)?.takeIf { it.isResumed } }.requireViewModel()

        // The summary counts all 13 budgets, the 40-day-old ones too. Its amount is the finished
        // sum only, 2100000.00, without the 350000 of the seven open budgets.
        waitUntil("summary") { business.incBusinessSummary.tvBudgetOrderSize.text == "13" }
        assertEquals("6", business.incBusinessSummary.tvFinishOrderSize.text)
        assertEquals("2100000.00", business.incBusinessSummary.tvOrderAmountTotal.text)
        // Amounts in 10000s: seven of 5 below 10; 10 and 20 in 10-30; 30, 40, 50, 60 in 30-80.
        waitUntil("distribution") { business.incBusinessOrderChart.tvTotalOrderSize.text == "13单" }
        assertEquals("7单", business.incBusinessOrderChart.tv10OrderSize.text)
        // 7 of 13 is 53.846…%, which shows as 53.85%.
        assertEquals("53.85%", business.incBusinessOrderChart.tv10Ratio.text)
        assertEquals("2单", business.incBusinessOrderChart.tv10To30OrderSize.text)
        assertEquals("4单", business.incBusinessOrderChart.tv30To80OrderSize.text)
        assertEquals("0单", business.incBusinessOrderChart.tv80OrderSize.text)
        // The pie's slices hold the four bucket counts in the same order as the labels.
        assertEquals(listOf(7f, 2f, 4f, 0f), business.incBusinessOrderChart.pieChart.data.dataSet.entries.map { it.value })
        // Today's monitor: seven budgets, six of them finished.
        waitUntil("monitor") { business.incBusinessMonitoring.tvNewOrderSize.text == "7" }
        assertEquals("6", business.incBusinessMonitoring.tvNewBudgetOrderSize.text)
        // The amount is again the finished sum only, formatted with one decimal and 元.
        assertEquals("2100000.0元", business.incBusinessMonitoring.tvNewOrderAmountSize.text)

        // The ranking, largest first, shows five until it is folded open.
        val rank = business.incFlowRank
        val adapter = rank.rvOrderSortList.adapter!!
        waitUntil("ranking") { adapter.itemCount == 5 }
        assertEquals(View.VISIBLE, rank.llShowMore.visibility)
        // 业务5 holds the largest finished budget, 600000, so it must be among the rows shown while
        // folded.
        waitUntil("first row") { rank.rvOrderSortList.findTextOrNull("业务5") != null }
        rank.llShowMore.tap()
        // Unfolding shows all six editors and switches the title to 收起. Folding again restores
        // five rows and 查看更多.
        assertEquals(6, adapter.itemCount)
        assertEquals("收起", rank.tvDropDownTitle.text)
        rank.llShowMore.tap()
        assertEquals(5, adapter.itemCount)
        assertEquals("查看更多", rank.tvDropDownTitle.text)
    }

    @Test
    fun theRankingKeepsItsPeriodAndFoldAfterThePageIsLeft() {
        // Seven editors with a budget on the first of the month.
        val start = (LocalDate.now().dayOfMonth - 1).toLong()
        (listOf(admin) + (1..6).map { colleague("业务$it", "1390000000$it") }).forEach { server.putBoardBudget(it, 100000.0, 3, boardTime(start)) }
        // start is the number of days back to the first of the month, 14 on the 15th. All seven
        // budgets fall in this month, but they fall in today only on the first.
        val board = openBoard()
        board.page("业务看板")
        val rank = waitFor { fragment<BusinessFragment>(board)?.takeIf { it.isResumed } }.requireViewModel().incFlowRank
        rank.magicIndicator.findText("本月").tap()
        // Seven editors with five rows shown and the fold control visible means the month period
        // has taken effect.
        waitUntil("the month's ranking") { rank.rvOrderSortList.adapter!!.itemCount == 5 && rank.llShowMore.visibility == View.VISIBLE }

        board.page("财务看板")
        board.page("业务看板")
        // A fixed run of idles, not waitUntil, because the check is that nothing changes back.
        // This lets about 300 ms of replies arrive.
        repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(View.VISIBLE, rank.llShowMore.visibility)
        rank.llShowMore.tap()
        // All seven rows after unfolding show that the month period and the fold survived leaving
        // the page.
        assertEquals(7, rank.rvOrderSortList.adapter!!.itemCount)
    }

    @Test
    fun financeBoardShowsSummaryAndInspection() {
        // Incomes: 1000 and 2500 received today, 800 not done. Expenses: 300.5 today and 200 forty
        // days back. The last three flows are under project 7.
        server.putBoardFlow(admin.companyId, true, 1000.0)
        server.putBoardFlow(admin.companyId, true, 2500.0, projectId = 7)
        server.putBoardFlow(admin.companyId, true, 800.0, projectId = 7, done = false)
        server.putBoardFlow(admin.companyId, false, 300.5)
        server.putBoardFlow(admin.companyId, false, 200.0, projectId = 7, occurTime = boardTime(40))
        server.store.projects[7] = Item(7, admin.companyId)

        val board = openBoard()
        board.page("财务看板")
        val finance = waitFor { fragment<FinanceFragment>(board)?.takeIf { it.isResumed } }.requireViewModel()
        // 3500 = 1000 + 2500 received. The 800 not done is the unreceived income.
        waitUntil("summary") { finance.tvTotalReceivedIncome.text == "3500.00" }
        assertEquals("800.00", finance.tvTotalUnreceivedIncome.text)
        // 500.50 is both expenses, 300.5 + 200, so this summary still counts the 40-day-old one.
        assertEquals("500.50", finance.tvSummaryIncome.text)
        assertEquals("1.00", finance.tvUnFinishPrice.text)
        // The inspection covers today only. Income is 1000 + 2500 + 800 = 4300, of which project 7
        // holds 3300 and basic 1000. The 300.50 expense is all basic, because the project's only
        // expense is the old one left out.
        waitUntil("inspection") { finance.tvIncomePrice.text == "4300.00" }
        assertEquals("3300.00", finance.tvIncomeProject.text)
        assertEquals("1000.00", finance.tvIncomeBasic.text)
        assertEquals("300.50", finance.tvExpendPrice.text)
        assertEquals("0.00", finance.tvProjectExpense.text)
        assertEquals("300.50", finance.tvBasicExpense.text)
    }

    @Test
    fun thePeriodSwitchShowsTheWeekAndTheMonth() {
        // One customer today, one on the first of the month, one the day before.
        val now = LocalDate.now()
        val start = (now.dayOfMonth - 1).toLong()
        val dates = listOf(now, now.minusDays(start), now.minusDays(start + 1))
        // On the first of the month start is 0, so the 月初 entries also fall today and today counts
        // 2. On any other day it counts 1.
        val today = dates.count { it == now }
        // A date is in this week when its Monday is this week's Monday. Early in a month, that can
        // include the day before the first.
        val inWeek = dates.count { it.with(DayOfWeek.MONDAY) == now.with(DayOfWeek.MONDAY) }
        server.putBoardCustomer(admin.companyId, "今天", "线上渠道")
        server.putBoardCustomer(admin.companyId, "月初", "熟人介绍", boardTime(start))
        server.putBoardCustomer(admin.companyId, "上月", "熟人介绍", boardTime(start + 1))
        server.putBoardFlow(admin.companyId, true, 100.0)
        server.putBoardFlow(admin.companyId, true, 200.0, occurTime = boardTime(start))
        server.putBoardBudget(admin, 100000.0, 3)
        server.putBoardBudget(colleague("小张", "13900000001"), 200000.0, 3, boardTime(start))

        val board = openBoard()
        val customers = fragment<CustomerFragment>(board)!!.requireViewModel()
        waitUntil("today") { customers.tvAddCustomerNum.text == "$today" }
        customers.magicIndicator.findText("本周").tap()
        waitUntil("week") { customers.tvAddCustomerNum.text == "$inWeek" }
        customers.magicIndicator.findText("本月").tap()
        // The month holds today's customer and the first's, 2. The total follows the chosen period
        // too.
        waitUntil("month") { customers.tvAddCustomerNum.text == "2" && customers.tvTotalNum.text == "2" }

        board.page("业务看板")
        val business = waitFor { fragment<BusinessFragment>(board)?.takeIf { it.isResumed } }.requireViewModel()
        waitUntil("today's budgets") { business.incBusinessMonitoring.tvNewOrderSize.text == "$today" }
        business.incBusinessMonitoring.magicIndicator.findText("本月").tap()
        waitUntil("the month's budgets") { business.incBusinessMonitoring.tvNewOrderSize.text == "2" }
        // 100000 + 200000, the two budgets of this month.
        assertEquals("300000.0元", business.incBusinessMonitoring.tvNewOrderAmountSize.text)
        val ranking = business.incFlowRank.rvOrderSortList.adapter!!
        // Today's ranking has one row per editor with a budget today: only the admin, unless it is
        // the first.
        waitUntil("today's ranking") { ranking.itemCount == today }
        business.incFlowRank.magicIndicator.findText("本月").tap()
        waitUntil("the month's ranking") { ranking.itemCount == 2 }

        board.page("财务看板")
        val finance = waitFor { fragment<FinanceFragment>(board)?.takeIf { it.isResumed } }.requireViewModel()
        // On the first, the 200 flow is today as well, giving 300.00.
        waitUntil("today's flows") { finance.tvIncomePrice.text == if (start == 0L) "300.00" else "100.00" }
        finance.magicIndicator.findText("本月").tap()
        waitUntil("the month's flows") { finance.tvIncomePrice.text == "300.00" }
    }

    @Test
    fun eachBoardWithoutItsPermissionShowsItsPanel() {
        // The test expects 301 to gate the business page and 302 the finance page. The store's
        // User object is changed in place.
        admin.permissions.remove(301)
        var board = openBoard()
        board.page("业务看板")
        val business = waitFor { fragment<BusinessFragment>(board)?.takeIf { it.isResumed } }.requireViewModel()
        assertEquals(View.VISIBLE, business.incNoPermission.root.visibility)
        assertEquals("暂无权限查看 业务看板 页面", business.incNoPermission.tvErrorMsg.text)
        board.page("财务看板")
        var finance = waitFor { fragment<FinanceFragment>(board)?.takeIf { it.isResumed } }.requireViewModel()
        // With 302 still held, the finance page must not show the panel.
        assertEquals(View.GONE, finance.incNoPermission.root.visibility)

        admin.permissions.remove(302)
        board = openBoard()
        board.page("财务看板")
        finance = waitFor { fragment<FinanceFragment>(board)?.takeIf { it.isResumed } }.requireViewModel()
        assertEquals(View.VISIBLE, finance.incNoPermission.root.visibility)
        assertEquals("暂无权限查看 财务看板 页面", finance.incNoPermission.tvErrorMsg.text)
    }
}
