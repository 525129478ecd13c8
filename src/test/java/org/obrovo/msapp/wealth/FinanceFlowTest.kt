/*
 * Drives the flow screens end to end under Robolectric. Each test seeds flows, projects and
 * contracts straight into server.store, logs in and works the UI through taps and typing. It then
 * checks both what the screens show and what the store holds. Screens are reached one after
 * another through next(), which is handed the screen that started the new one, so each step
 * depends on the step before having opened its activity. openFlowList and addFrom are the entry
 * paths most tests share, and closeProgress runs after every test.
 */
package org.obrovo.msapp.wealth

import android.view.View
import android.widget.TextView
import com.previewlibrary.PreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.obrovo.commons.loading.MProgressDialog
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.admin
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.console.ConsoleFragment
import org.obrovo.msapp.modules.wealth.baseflow.BaseFlowActivity
import org.obrovo.msapp.modules.wealth.baseflow_next.BaseFlowNextActivity
import org.obrovo.msapp.modules.wealth.basic.BasicWealthActivity
import org.obrovo.msapp.modules.wealth.flowdetail.FlowDetailActivity
import org.obrovo.msapp.modules.wealth.project_working.ProjectWorkingActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.obrovo.msapp.widget.pickView.LoopView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(MsTestRunner::class)
class FinanceFlowTest {
    @After
    fun closeProgress() = MProgressDialog.dismissProgress()

    private fun openFlowList(): BasicWealthActivity {
        val main = login()
        // The console is taken as the single ConsoleFragment among the main screen's fragments;
        // single() throws if there are none or several, so a change in how the main screen hosts
        // its pages fails here first.
        val console = main.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment>().single()
        console.requireViewModel().llFinance.tap()
        return next(main, BasicWealthActivity::class.java)
    }

    /**
     * Counts the adapter's items, not the views on screen, so rows that are not laid out still
     * count; the !! fails while the list has no adapter.
     */
    private fun BasicWealthActivity.rows() = requireViewBinding().rvContentList.adapter!!.itemCount

    /** Opens the add form for [kind] (新增收入 / 新增支出) from [screen]'s add button. */
    private fun addFrom(screen: android.app.Activity, button: View, kind: String): BaseFlowActivity {
        // The add button opens a dialog listing the two kinds, and tapping one of them starts the
        // form.
        button.tap()
        tapInDialog(kind)
        // The form is handed back only once both the flow type and the trade type rows have
        // children, because later steps look those rows up by text or index.
        return next(screen, BaseFlowActivity::class.java).also { form ->
            waitUntil("types") { form.requireViewBinding().flChoiceType.childCount > 0 && form.requireViewBinding().tagFlowTradeLayout.childCount > 0 }
        }
    }

    /** Picks one image on the next screen and waits for its upload. */
    private fun attachImage(next: BaseFlowNextActivity) {
        // While no image is picked, child 0 of the image grid is the add slot; after an upload the
        // image takes index 0 ahead of it.
        next.requireViewBinding().dyImageChoice.getChildAt(0).findViewById<View>(R.id.rlImageAdd).tap()
        tapInDialog("相册")
        pickImage(next)
        // This helper takes the next button's text turning into 完成 as the sign that the upload has
        // finished.
        waitUntil("upload") { next.requireViewBinding().tvNext.text == "完成" }
    }

    @Test
    fun flowListShowsTheBalanceAndPagesThroughTheFlows() {
        // Eleven incomes of 100.0 to 110.0 and one expense of 50.0 give a balance of 1100 + 55 −
        // 50 = 1105.0, and the first page shows 10 of the 12 rows.
        repeat(11) { seedFlow(100.0 + it) }
        seedFlow(50.0, direct = 0)
        val page = openFlowList()
        val binding = page.requireViewBinding()
        waitUntil("first page") { page.rows() == 10 }
        assertEquals((100.0 * 11 + 55 - 50).toString(), binding.tvBalanceAmountValue.text.toString())
        // The expense was seeded last and shows as row 0, so the list puts the newest flow first
        // and shows expenses with a minus sign.
        assertTrue(texts(binding.rvContentList.row(0)).contains("-50.0元"))

        // Firing load-more fetches the two rows left after the first page of 10.
        pull(binding.smartRefreshLayout)
        waitUntil("second page") { page.rows() == 12 }

        // Back from the list leads to the main screen.
        binding.ivBlackBack.tap()
        next(page, MainActivity::class.java)
    }

    @Test
    fun theFiltersShowBaseOrProjectFlows() {
        // The base flow is a 10.0 income; the project has a 20.0 income and a 30.0 expense, so the
        // project filter's balance is 20 − 30 = -10.0 and the base filter's is 10.0.
        val project = seedProject()
        seedFlow(10.0)
        seedFlow(20.0, projectId = project.id)
        seedFlow(30.0, projectId = project.id, direct = 0)
        val page = openFlowList()
        val binding = page.requireViewBinding()
        waitUntil("all") { page.rows() == 3 }
        binding.llProjectFlow.tap()
        waitUntil("project flows") { page.rows() == 2 }
        assertEquals("-10.0", binding.tvBalanceAmountValue.text.toString())
        binding.llBaseFlow.tap()
        waitUntil("base flows") { page.rows() == 1 }
        assertEquals("10.0", binding.tvBalanceAmountValue.text.toString())
        binding.llAllFlow.tap()
        waitUntil("all again") { page.rows() == 3 }
    }

    @Test
    fun longPressDeletesAFlowByItsKind() {
        val project = seedProject()
        val base = seedFlow(10.0)
        val projectFlow = seedFlow(20.0, projectId = project.id)
        val page = openFlowList()
        val list = page.requireViewBinding().rvContentList
        waitUntil("rows") { page.rows() == 2 }
        waitUntil("balance") { page.requireViewBinding().tvBalanceAmountValue.text == "30.0" }
        // Rows are newest first, so the project flow is row 0 and the base flow row 1. Deleting
        // row 1 leaves one row and a balance of 20.0, then deleting row 0 leaves none and 0.0. The
        // row count expected after each delete equals the deleted row's index, which holds only in
        // this order.
        for ((row, flow, balance) in listOf(Triple(1, base, "20.0"), Triple(0, projectFlow, "0.0"))) {
            assertTrue(list.row(row).performLongClick())
            tapInDialog("确定")
            waitUntil("row deleted") { page.rows() == row }
            assertEquals("删除成功", lastToast())
            // The store must lose the flow too, not only the list.
            assertFalse(server.store.flows.containsKey(flow.id))
            waitUntil("balance refreshed") { page.requireViewBinding().tvBalanceAmountValue.text == balance }
        }
    }

    @Test
    fun recordIncomeWithAnImageAndSaveIt() {
        val page = openFlowList()
        waitUntil("list") { page.requireViewBinding().tvBalanceAmountValue.text == "0.0" }
        val form = addFrom(page, page.requireViewBinding().floatActionBar, "新增收入")
        val f = form.requireViewBinding()
        assertEquals("收入录入", f.tvTitle.text.toString())
        // A lone dot is typed before the real amount; the stored 1200.5 at the end shows it left
        // nothing in the amount.
        f.inputFlowBalance.type(".")
        f.inputFlowBalance.type("1200.5")
        f.tagFlowLayout.withText("已收").tap()
        f.tagFlowTradeLayout.withText("银行转账").tap()
        f.inputCompName.type("王先生")
        f.inputDescription.type("首期款")
        f.llSelectDate.tap()
        val picker = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Moving the day wheel to position 0 picks the first day of the month, which is why the
        // expected date is the current month's day 01.
        picker.findViewById<LoopView>(R.id.picker_day).setInitPosition(0)
        picker.withText("确认").tap()
        val date = SimpleDateFormat("yyyy-MM-01").format(Date())
        assertEquals(date, f.tvSelectDate.text.toString())
        f.tvNext.tap()

        val next = next(form, BaseFlowNextActivity::class.java)
        attachImage(next)
        val shown = next.requireViewBinding().dyImageChoice.getChildAt(0)
        shown.findViewById<View>(R.id.flImageShow).tap()
        // Tapping a shown image starts the preview library's PreviewActivity.
        assertEquals(PreviewActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
        next.requireViewBinding().tvNext.tap()
        waitForToast("提交成功")

        // single() fails unless exactly one flow was created.
        val flow = server.store.flows.values.single()
        // Only amount, status, trade type, name, description and date were set. flow_type 工程款 is
        // what the income form keeps when no type is chosen, flow_done 1 comes from 已收, and
        // project_id stays null for a flow added from the plain list.
        assertEquals(1200.5, flow["amount"])
        assertEquals(listOf("工程款", "银行转账", 1, "王先生", "首期款", date, null),
            listOf(flow["flow_type"], flow["trade_type"], flow["flow_done"], flow["related_name"], flow["description"], flow["occur_time"], flow["project_id"]))
        assertEquals(1, server.store.files.size)
        // After submitting, the flow list opens again, listing the new flow with a balance of
        // 1200.5.
        val again = next(next, BasicWealthActivity::class.java)
        waitUntil("new flow listed") { again.rows() == 1 }
        assertEquals("1200.5", again.requireViewBinding().tvBalanceAmountValue.text.toString())
    }

    @Test
    fun aProjectFlowFromTheWorkingScreenClosesItsForm() {
        val project = seedProject()
        val contract = seedContract(project)
        val main = login()
        // Starting from the working screen ties the form to the project, which is why the contract
        // chooser fills with that project's one contract.
        ProjectWorkingActivity.start(main, project.id, "阳光小区3栋")
        val working = next(main, ProjectWorkingActivity::class.java)
        val form = addFrom(working, working.requireViewBinding().floatActionBar, "新增收入")
        val f = form.requireViewBinding()
        waitUntil("contracts") { f.flChoiceContract.childCount == 1 }
        f.inputFlowBalance.type("3000")
        f.tagFlowLayout.withText("未收").tap()
        f.flChoiceContract.withText("施工合同").tap()
        f.tvNext.tap()
        val next = next(form, BaseFlowNextActivity::class.java)
        next.requireViewBinding().tvNext.tap()
        waitForToast("提交成功")
        // Submitting from the working screen finishes both the upload step and the form.
        assertTrue(next.isFinishing)
        assertTrue(form.isFinishing)
        val flow = server.store.flows.values.single()
        // finance_type 0 marks a project flow, the same rule seedFlow uses, and flow_done 0
        // follows from choosing 未收.
        assertEquals(listOf(project.id, contract.id, 0, 0), listOf(flow["project_id"], flow["contract_id"], flow["flow_done"], flow["finance_type"]))
    }

    @Test
    fun flowDetailShowsItsImagesAndEditChangesTheFlow() {
        val page = openFlowList()
        val form = addFrom(page, page.requireViewBinding().floatActionBar, "新增支出")
        form.requireViewBinding().inputFlowBalance.type("80")
        form.requireViewBinding().tagFlowLayout.withText("已付").tap()
        form.requireViewBinding().tvNext.tap()
        val upload = next(form, BaseFlowNextActivity::class.java)
        attachImage(upload)
        upload.requireViewBinding().tvNext.tap()
        waitForToast("提交成功")
        val list = next(upload, BasicWealthActivity::class.java)
        waitUntil("listed") { list.rows() == 1 }

        list.requireViewBinding().rvContentList.row(0).tap()
        val detail = next(list, FlowDetailActivity::class.java)
        val d = detail.requireViewBinding()
        // The detail shows the amount as a double with the unit, so 80 appears as 80.0元.
        waitUntil("detail") { d.tvFlowMoney.text == "80.0元" }
        // 材料费 and 现金 were never chosen, so they are the values the expense form keeps by default.
        assertEquals(listOf("已付", "材料费", "现金"), listOf(d.tvFlowStatus, d.tvFlowType, d.tvFlowTradeType).map { (it as TextView).text.toString() })
        assertEquals(1, d.rvImageList.childCount)
        d.rvImageList.getChildAt(0).findViewById<View>(R.id.ivImageShow).tap()
        val preview = shadowOf(detail).nextStartedActivity
        // The preview gets the image's URL under the test server's files/ path.
        assertTrue(preview.getStringArrayListExtra(PreviewActivity.EXTRA_URLS)!!.single().startsWith(server.hostUrl + "files/"))

        d.tvNext.tap()
        val edit = next(detail, BaseFlowActivity::class.java)
        waitUntil("types") { edit.requireViewBinding().flChoiceType.childCount > 0 && edit.requireViewBinding().tagFlowTradeLayout.childCount > 0 }
        assertEquals("80.0", edit.requireViewBinding().inputFlowBalance.text.toString())
        // Name and description come back blank because none were entered.
        assertEquals(listOf("", ""), listOf(edit.requireViewBinding().inputCompName, edit.requireViewBinding().inputDescription).map { it.text.toString() })
        // type replaces the field's text, so the amount becomes 95 and not 80.0 followed by 95.
        edit.requireViewBinding().inputFlowBalance.type("95")
        edit.requireViewBinding().tvNext.tap()
        val next = next(edit, BaseFlowNextActivity::class.java)
        // The one image is removed before submitting, so related_files must end up empty.
        next.requireViewBinding().dyImageChoice.getChildAt(0).findViewById<View>(R.id.ivImageDel).tap()
        next.requireViewBinding().tvNext.tap()
        val flow = server.store.flows.values.single()
        // flow was read before the edit, so this wait passes only if the update changes that same
        // stored map.
        waitUntil("updated") { flow["amount"] == 95.0 }
        assertEquals(emptyList<Any>(), flow["related_files"])
    }

    @Test
    fun typesAndTradeTypesAreAddedAndDeleted() {
        val page = openFlowList()
        val form = addFrom(page, page.requireViewBinding().floatActionBar, "新增支出")
        val f = form.requireViewBinding()
        // The expense form starts with one platform type and two trade types, so each add must
        // raise the counts to 2 and 3.
        f.tvAddFlowType.tap()
        dialogView().findViewById<View>(R.id.inputSource).type("运输费")
        dialogView().findViewById<View>(R.id.tvAddNew).tap()
        waitUntil("type added") { f.flChoiceType.childCount == 2 }
        f.tvAddTradeType.tap()
        dialogView().findViewById<View>(R.id.inputSource).type("支票")
        dialogView().findViewById<View>(R.id.tvAddNew).tap()
        waitUntil("trade type added") { f.tagFlowTradeLayout.childCount == 3 }
        // The platform's own types have no delete button; the company's have.
        assertEquals(View.GONE, f.flChoiceType.getChildAt(0).findViewById<View>(R.id.ivDelete).visibility)
        f.flChoiceType.getChildAt(1).findViewById<View>(R.id.ivDelete).tap()
        waitForToast("删除流水类型成功")
        waitUntil("type deleted") { f.flChoiceType.childCount == 1 }
        // Index 2 is the trade type just added.
        f.tagFlowTradeLayout.getChildAt(2).findViewById<View>(R.id.ivDelete).tap()
        waitForToast("删除交易方式成功")
        waitUntil("trade type deleted") { f.tagFlowTradeLayout.childCount == 2 }
        f.tvAddFlowType.tap()
        // 材料费 already exists as a platform type, so adding it again is refused with the duplicate
        // message.
        dialogView().findViewById<View>(R.id.inputSource).type("材料费")
        dialogView().findViewById<View>(R.id.tvAddNew).tap()
        waitForToast("添加流水类型失败，该类型已存在")
    }

    @Test
    fun anUploadRefusedForTheQuotaAddsNoImage() {
        // With a quota of zero, the 64-byte file from pickImage is too large, so the upload is
        // refused.
        server.store.uploadQuotaBytes = 0
        val page = openFlowList()
        val form = addFrom(page, page.requireViewBinding().floatActionBar, "新增收入")
        form.requireViewBinding().inputFlowBalance.type("10")
        form.requireViewBinding().tagFlowLayout.withText("已收").tap()
        form.requireViewBinding().tvNext.tap()
        val next = next(form, BaseFlowNextActivity::class.java)
        next.requireViewBinding().dyImageChoice.getChildAt(0).findViewById<View>(R.id.rlImageAdd).tap()
        tapInDialog("相册")
        pickImage(next)
        waitForToast("图片上传失败")
        // Only the add slot remains, and no file reached the store.
        assertEquals(1, next.requireViewBinding().dyImageChoice.childCount)
        assertTrue(server.store.files.isEmpty())
    }

    @Test
    fun withoutTheFinancePermissionsTheHiddenStaysHidden() {
        seedFlow(10.0)
        // The permission is taken from the seeded admin before logging in.
        admin.permissions.remove(UserPermissionHelper.PERMISSION_WRITE_FINANCE_FLOW)
        val page = openFlowList()
        waitUntil("list") { page.rows() == 1 }
        assertEquals(View.GONE, page.requireViewBinding().floatActionBar.visibility)
        page.requireViewBinding().rvContentList.row(0).tap()
        // Tapping a row starts no activity.
        assertNull(shadowOf(page).nextStartedActivity)
        // The long-press delete stays, and the server refuses it.
        page.requireViewBinding().rvContentList.row(0).performLongClick()
        tapInDialog("确定")
        // The refusal toast begins with 删除失败 and may carry more after it, and the flow stays in
        // the store.
        waitUntil("refused") { lastToast()?.startsWith("删除失败") == true }
        assertEquals(1, server.store.flows.size)

    }
}
