/*
 * Covers the project side of finance: the project tabs and their counts, creating a project,
 * entering contracts with payment periods, the contract list and detail, and the working screen
 * that lists a project's flows. Tests seed server.store directly or go through the main screen's
 * project tab, then open screens in the order the app does. Each test checks both the views and
 * the stored items. The contract form helpers fill fields the way a user would and wait for the
 * form's own period list to take each value, since submitting checks that list. Any progress
 * dialog is dismissed after each test.
 */
package org.obrovo.msapp.wealth

import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.commons.loading.MProgressDialog
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.admin
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.wealth.baseflow.BaseFlowActivity
import org.obrovo.msapp.modules.wealth.create.CreateFinanceActivity
import org.obrovo.msapp.modules.wealth.flowdetail.FlowDetailActivity
import org.obrovo.msapp.modules.wealth.project.ProjectWealthFragment
import org.obrovo.msapp.modules.wealth.project_contract_detail.ProjectContractDetailActivity
import org.obrovo.msapp.modules.wealth.project_input.ProjectInputActivity
import org.obrovo.msapp.modules.wealth.project_input_suc.ProjectInputSucActivity
import org.obrovo.msapp.modules.wealth.project_item.ProjectWealthItemFragment
import org.obrovo.msapp.modules.wealth.project_working.ProjectWorkingActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.Shadows.shadowOf

@RunWith(MsTestRunner::class)
class FinanceProjectTest {
    @After
    fun closeProgress() = MProgressDialog.dismissProgress()

    /** Logs in and opens the main screen's 项目 tab. */
    private fun openProjects(): Pair<MainActivity, ProjectWealthFragment> {
        val main = login()
        // Index 3 of the main pager is the project tab; settle lets the page switch and fragment
        // creation run before the fragment is looked up.
        main.requireViewBinding().viewPager.currentItem = 3
        settle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<ProjectWealthFragment>().single()
    }

    private fun ProjectWealthFragment.page(status: Int): ProjectWealthItemFragment {
        settle()
        // Only the resumed page for status is taken, so a page of the same status that is not
        // resumed is passed over; single throws unless exactly one page matches.
        return childFragmentManager.fragments.filterIsInstance<ProjectWealthItemFragment>().single { it.status == status && it.isResumed }
    }

    private fun ProjectWealthItemFragment.rows() = requireViewModel().rvExamineList.adapter!!.itemCount

    private fun contractForm(project: server.Item): ProjectInputActivity {
        val main = login()
        // The form is opened straight from the main screen with the project's id and name,
        // skipping the project list.
        ProjectInputActivity.start(main, project.id, project["project_name"] as String)
        return next(main, ProjectInputActivity::class.java)
    }

    /** Types [text] into period [index]'s ratio (or money) field, as the user does, and waits for it to be taken. */
    private fun ProjectInputActivity.typePeriod(index: Int, text: String, money: Boolean = false) {
        // index counts period rows from 0; money chooses the amount field over the ratio field.
        val field = requireViewBinding().incProjectInputTradeType.dyPeriodsInput.getChildAt(index)
            .findViewById<EditText>(if (money) R.id.inputMoneyContent else R.id.inputRatio)
        // The field is focused first, as a user's tap would do, and the assertion fails if it
        // cannot take focus.
        assertTrue(field.requestFocus())
        field.type(text)
        // The wait ends only when mRatioResultList[index] holds exactly the typed string:
        // contractValueStr for money, contractRatioStr for ratio.
        waitUntil("period $index") { (if (money) mRatioResultList[index].contractValueStr else mRatioResultList[index].contractRatioStr) == text }
    }

    /** Fills the contract form: [name], [amount], the number of periods and the way (ratio or money). */
    private fun ProjectInputActivity.fill(name: String, amount: String, periods: Int, money: Boolean = false) {
        val b = requireViewBinding()
        b.incProjectInputBase.inputContractName.type(name)
        b.incProjectInputBase.inputContractMoney.type(amount)
        // periods counts from 1 and the radio buttons from 0, so periods = 3 clicks child 2.
        b.incProjectInputTradeType.rgPeriods.getChildAt(periods - 1).performClick()
        // Child 0 splits by ratio and child 1 by money.
        b.incProjectInputTradeType.rgInputType.getChildAt(if (money) 1 else 0).performClick()
    }

    @Test
    fun projectListCountsTheStatesAndPagesThroughEach() {
        // There are 21 projects without a contract and one with a contract, so the all tab shows
        // 22, the waiting tab 21 and the in-progress tab 1.
        repeat(21) { seedProject("项目$it") }
        val started = seedProject("在建项目")
        seedContract(started)
        val (main, projects) = openProjects()
        val tabs = projects.requireViewModel()
        waitUntil("counts") { tabs.tvAllTab.text == "全部 22" }
        assertEquals(listOf("待录入 21", "进行中 1"), listOf(tabs.tvWaitExamine.text.toString(), tabs.tvWaitOrder.text.toString()))
        val all = projects.page(ProjectWealthFragment.STATUS_ALL)
        // Pages hold 20 rows, so load-more brings the total to 22 and a refresh drops it back to
        // 20.
        waitUntil("first page") { all.rows() == 20 }
        pull(all.requireViewModel().smartRefreshLayout)
        waitUntil("second page") { all.rows() == 22 }
        pull(all.requireViewModel().smartRefreshLayout, refresh = true)
        waitUntil("refreshed") { all.rows() == 20 }

        tabs.flWaitOrder.tap()
        val doing = projects.page(ProjectWealthFragment.STATUS_DOING)
        waitUntil("in progress") { doing.rows() == 1 }
        // A project with a contract opens the working screen, while a waiting one, below, opens
        // the contract form.
        doing.requireViewModel().rvExamineList.row(0).findViewById<View>(R.id.ctl_container).tap()
        next(main, ProjectWorkingActivity::class.java)

        tabs.flWaitExamine.tap()
        val waiting = projects.page(ProjectWealthFragment.STATUS_WAITING)
        // The waiting page also stops at 20 of its 21 projects.
        waitUntil("to be entered") { waiting.rows() == 20 }
        assertTrue(texts(waiting.requireViewModel().rvExamineList.row(0)).contains("待录入"))
        waiting.requireViewModel().rvExamineList.row(0).findViewById<View>(R.id.ctl_container).tap()
        next(main, ProjectInputActivity::class.java)
    }

    @Test
    fun createAProjectThenItIsListed() {
        val (main, projects) = openProjects()
        projects.requireViewModel().ivAddFinance.tap()
        val create = next(main, CreateFinanceActivity::class.java)
        val b = create.requireViewBinding()
        b.inputProject.type("阳光小区3栋")
        b.inputName.type("王先生")
        // With the phone empty the form stops at once with a toast. A short number gets past that
        // check, but creation fails. Only the full 11-digit number is stored.
        b.tvNext.tap()
        assertEquals("请输入业主电话", lastToast())
        b.inputMobile.type("1390000")
        b.tvNext.tap()
        waitForToast("创建失败")
        b.inputMobile.type("13900000000")
        b.tvNext.tap()
        waitForToast("创建成功")
        val project = server.store.projects.values.single()
        assertEquals(listOf("阳光小区3栋", "王先生", "13900000000"), listOf(project["project_name"], project["owner_name"], project["owner_phone"]))
        // After creation the contract form opens, titled with the project name.
        assertEquals("阳光小区3栋", next(create, ProjectInputActivity::class.java).requireViewBinding().tvTitle.text.toString())

        val all = projects.page(ProjectWealthFragment.STATUS_ALL)
        // Refreshing the all page reloads it, after which the new project is its only row.
        pull(all.requireViewModel().smartRefreshLayout, refresh = true)
        waitUntil("listed") { all.rows() == 1 }
        assertTrue(texts(all.requireViewModel().rvExamineList.row(0)).contains("阳光小区3栋"))
    }

    @Test
    fun enterAContractWithAFile() {
        val project = seedProject()
        val form = contractForm(project)
        // Two periods splitting 10000 by ratio, 30% and 70%.
        form.fill("施工合同", "10000", periods = 2)
        form.typePeriod(0, "30")
        form.typePeriod(1, "70")
        form.requireViewBinding().incProjectInputFile.dyImageChoice.getChildAt(0).findViewById<View>(R.id.rlImageAdd).tap()
        tapInDialog("相册")
        pickImage(form, "contract.jpg")
        // The upload counts as done once the form's mParam.add_files holds one entry; the image
        // grid then holds the image plus the add slot.
        waitUntil("uploaded") { form.mParam.add_files.size == 1 }
        assertEquals(2, form.requireViewBinding().incProjectInputFile.dyImageChoice.childCount)
        form.requireViewBinding().tvNext.tap()
        waitForToast("提交成功")

        val contract = contracts().single()
        // amount_way 0 means by ratio; the ratios are stored as 30.0 and 70.0, and third_num stays
        // null for a two-period contract.
        assertEquals(listOf(project.id, "施工合同", 10000.0, 2, 0, 30.0, 70.0, null),
            listOf("finance_project_id", "contract_name", "contract_amount", "paid_period", "amount_way", "first_num", "second_num", "third_num").map { contract[it] })
        assertEquals(1, (contract["related_files"] as List<*>).size)
        assertEquals(1, server.store.files.size)
        // Submitting moves on to the contract list screen.
        next(form, ProjectInputSucActivity::class.java)
    }

    @Test
    fun contractListAddsOpensAndGoesOnToTheWorkingScreen() {
        val project = seedProject()
        seedContract(project)
        val main = login()
        // Started this way, with true as the last argument, the screen's next button is tapped at
        // the end to reach the working screen.
        ProjectInputSucActivity.start(main, "阳光小区3栋", project.id, true)
        val list = next(main, ProjectInputSucActivity::class.java)
        val b = list.requireViewBinding()
        waitUntil("contracts") { b.tvContractCount.text == "合同管理（1）" }
        val card = b.dynamicLinearLayout.getChildAt(0)
        // The card shows the seeded contract's name and amount.
        assertTrue(texts(card).containsAll(listOf("施工合同", "10000.0")))
        // The same card holds both the add-contract link and the contract itself, and each opens
        // its own screen.
        card.findViewById<View>(R.id.llAddContract).tap()
        next(list, ProjectInputActivity::class.java)
        card.findViewById<View>(R.id.rlContractItemCard).tap()
        next(list, ProjectContractDetailActivity::class.java)
        b.tvNext.tap()
        assertEquals("阳光小区3栋", next(list, ProjectWorkingActivity::class.java).requireViewBinding().tvTitle.text.toString())
    }

    @Test
    fun contractDetailShowsThePeriodsAndEditsTheContract() {
        val project = seedProject()
        val contract = seedContract(project)
        // A 3000.0 income tied to the contract matches its first period exactly, 30% of 10000.
        seedFlow(3000.0, projectId = project.id).apply { this["contract_id"] = contract.id }
        val main = login()
        ProjectWorkingActivity.start(main, project.id, "阳光小区3栋")
        val working = next(main, ProjectWorkingActivity::class.java)
        val header = working.requireViewBinding().rlProjectDetailList
        // Row 0 of the working list is a header holding the contract cards; the lambda looks it up
        // afresh on each call so the wait sees the current header view.
        val contractsShown = { header.row(0).findViewById<android.view.ViewGroup>(R.id.dynamicLinearLayout) }
        waitUntil("contracts") { contractsShown().childCount == 1 }
        contractsShown().getChildAt(0).tap()
        val detail = next(working, ProjectContractDetailActivity::class.java)
        val rows = detail.requireViewBinding().incProjectInputTradeType.dyPeriodsInput
        assertEquals(2, rows.childCount)
        assertTrue(texts(rows.getChildAt(0)).containsAll(listOf("30.0 %", "3000.00")))
        // Only the first period, the one the 3000.0 flow covers, is marked paid.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.tvIsPay).visibility)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.tvIsPay).visibility)

        detail.requireViewBinding().tvNext.tap()
        val edit = next(detail, ProjectInputActivity::class.java)
        val e = edit.requireViewBinding()
        assertEquals("施工合同", e.incProjectInputBase.inputContractName.text.toString())
        e.incProjectInputBase.inputContractName.type("施工合同（补充）")
        // Saving the edit renames the existing contract; the count check below shows no second
        // contract is added.
        e.tvNext.tap()
        waitForToast("提交成功")
        assertEquals("施工合同（补充）", contracts().single()["contract_name"])
        assertEquals(1, contracts().size)
    }

    @Test
    fun workingScreenShowsTheProjectAndManagesItsFlows() {
        val project = seedProject()
        seedContract(project)
        // Twenty 10.0 expenses and one 500.0 income: the header shows the contract's 10000.0,
        // income 500.0, expenses 200.0 and their difference of 300.0.
        repeat(20) { seedFlow(10.0, projectId = project.id, direct = 0) }
        val last = seedFlow(500.0, projectId = project.id)
        val main = login()
        ProjectWorkingActivity.start(main, project.id, "阳光小区3栋")
        val working = next(main, ProjectWorkingActivity::class.java)
        val b = working.requireViewBinding()
        // Row 0 is the header, so the number of flows is the adapter's count less one.
        val rows = { b.rlProjectDetailList.adapter!!.itemCount - 1 }
        waitUntil("flows") { rows() == 20 }
        waitUntil("header") { texts(b.rlProjectDetailList.row(0)).containsAll(listOf("10000.0", "300.0", "500.0", "200.0")) }
        pull(b.smartRefreshLayout)
        waitUntil("second page") { rows() == 21 }

        // Row 1 is the newest flow, the 500.0 one, which the long press below deletes.
        b.rlProjectDetailList.row(1).tap()
        val open = shadowOf(working).nextStartedActivity
        assertEquals(FlowDetailActivity::class.java.name, open.component!!.className)
        // The detail is started with projectDetail set to true.
        assertTrue(open.getBooleanExtra("projectDetail", false))
        b.rlProjectDetailList.row(1).performLongClick()
        tapInDialog("确定")
        waitUntil("deleted") { rows() == 20 }
        assertTrue(last.id !in server.store.flows)

        b.floatActionBar.tap()
        tapInDialog("新增支出")
        next(working, BaseFlowActivity::class.java)
        // The contract edit icon in the header opens the contract list with its next button
        // hidden.
        find(b.rlProjectDetailList.row(0)) { it.id == R.id.ivContractEdit }!!.tap()
        assertEquals(View.GONE, next(working, ProjectInputSucActivity::class.java).requireViewBinding().tvNext.visibility)
    }

    @Test
    fun withoutTheFinancePermissionsTheHiddenStaysHidden() {
        val project = seedProject()
        seedContract(project)
        seedFlow(10.0, projectId = project.id)
        admin.permissions.remove(UserPermissionHelper.PERMISSION_WRITE_FINANCE_FLOW)
        val (main, projects) = openProjects()
        assertEquals(View.GONE, projects.requireViewModel().ivAddFinance.visibility)
        ProjectWorkingActivity.start(main, project.id, "阳光小区3栋")
        val working = next(main, ProjectWorkingActivity::class.java)
        val b = working.requireViewBinding()
        assertEquals(View.GONE, b.floatActionBar.visibility)
        // The count of 2 is the header plus the one flow.
        waitUntil("flows") { b.rlProjectDetailList.adapter!!.itemCount == 2 }
        b.rlProjectDetailList.row(1).tap()
        // Without the permission, tapping a flow shows a toast and starts nothing.
        assertEquals("暂无权限编辑资金流水信息", lastToast())
        assertEquals(null, shadowOf(working).nextStartedActivity)
    }

    @Test
    fun periodsSplitByRatioOrByMoneyMustAddUp() {
        val project = seedProject()
        val form = contractForm(project)
        // The form checks in order: the name first, then that each period has an amount, then
        // their total.
        form.requireViewBinding().tvNext.tap()
        assertEquals("请输入合同名称", lastToast())
        form.fill("施工合同", "9000", periods = 3)
        form.requireViewBinding().tvNext.tap()
        assertEquals("请设置每期付款金额", lastToast())
        form.typePeriod(0, "30")
        form.typePeriod(1, "30")
        form.requireViewBinding().tvNext.tap()
        // 30 + 30 with the third period empty is 60, not 100.
        assertEquals("比例总和必须等于100%", lastToast())
        // Switching the way clears what was typed; money must add up to the contract amount.
        form.requireViewBinding().incProjectInputTradeType.rgInputType.getChildAt(1).performClick()
        form.typePeriod(0, "3000", money = true)
        form.typePeriod(1, "3000", money = true)
        form.typePeriod(2, "2000", money = true)
        form.requireViewBinding().tvNext.tap()
        // 3000 + 3000 + 2000 = 8000 falls short of 9000; changing the third period to 3000 makes
        // 9000.
        assertEquals("合计金额必须等于合同总金额", lastToast())
        form.typePeriod(2, "3000", money = true)
        form.requireViewBinding().tvNext.tap()
        waitForToast("提交成功")
        val contract = contracts().single()
        // amount_way 1 means by money, and fourth_num is null for three periods.
        assertEquals(listOf(1, 3000.0, 3000.0, 3000.0, null), listOf("amount_way", "first_num", "second_num", "third_num", "fourth_num").map { contract[it] })
    }

    @Test
    fun periodsInCentsThatAddUpAreTaken() {
        val form = contractForm(seedProject())
        // As doubles, 1.1 + 2.2 + 3.3 adds up to 6.6000000000000005, not 6.6, so this passes only
        // if the total check does not compare raw double sums.
        form.fill("施工合同", "6.6", periods = 3, money = true)
        form.typePeriod(0, "1.1", money = true)
        form.typePeriod(1, "2.2", money = true)
        form.typePeriod(2, "3.3", money = true)
        form.requireViewBinding().tvNext.tap()
        waitForToast("提交成功")
    }
}
