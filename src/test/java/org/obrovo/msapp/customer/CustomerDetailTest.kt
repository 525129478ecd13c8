/*
 * Exercises the customer detail screen and the screens it leads to: the fields it shows, the phone
 * actions, the entries to related lists and finance, editing, status changes, deletion,
 * permissions and follower assignment. Customers are seeded straight into the test server's store.
 * The detail is opened through its start() from the main screen and built with started(). Tests
 * change the stored item directly and then call back(), which shows that the screen reloads when
 * it is resumed rather than keeping what it first loaded. Navigation away is checked through the
 * intents Robolectric records, without launching the target screens.
 */
package org.obrovo.msapp.customer

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.admin
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.customer.add.AddCustomerActivity
import org.obrovo.msapp.modules.customer.data.CustomerDataListActivity
import org.obrovo.msapp.modules.customer.decolog.list.CustomerLogListActivity
import org.obrovo.msapp.modules.customer.detail.CustomerDetailActivity
import org.obrovo.msapp.modules.customer.detail.CustomerRecordActivity
import org.obrovo.msapp.modules.customer.follower.FollowerActivity
import org.obrovo.msapp.modules.customer.todo.list.TodoListActivity
import org.obrovo.msapp.modules.wealth.project_input.ProjectInputActivity
import org.obrovo.msapp.modules.wealth.project_working.ProjectWorkingActivity
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.MMKVUtils
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.obrovo.msapp.wealth.seedContract
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.Item
import server.followerRoles
import server.putCustomerSource
import server.roleFollowers

@RunWith(MsTestRunner::class)
class CustomerDetailTest {
    /**
     * A getter rather than a stored value, so the application is read when used, not when the test
     * class is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The customer's detail screen, opened from the main screen by its start(). */
    private fun detailOf(c: Item): ActivityController<CustomerDetailActivity> {
        val main = mainScreen().first.get()
        CustomerDetailActivity.start(main, c.id)
        // Waiting for the name to be filled means the detail's first load came back, so callers
        // can read every field at once.
        return started(main, CustomerDetailActivity::class.java).also { d ->
            waitUntil("detail") { d.get().requireViewBinding().tvCustomerName.text.isNotEmpty() }
        }
    }

    /**
     * Opens the menu behind tvGetMore and taps an item by its text. The menu is a popup window,
     * not a dialog, so it is found through the application shadow's latest popup.
     */
    private fun CustomerDetailActivity.more(item: String) {
        requireViewBinding().tvGetMore.tap()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.tapText(item)
    }

    /**
     * Takes the next recorded intent off the queue, so each check below sees exactly the activity
     * its own tap started.
     */
    private fun nextIntent(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun detailShowsTheCustomerCallsTextsCopiesAndReloadsOnReturn() {
        val c = customer("周杰", "13900000001")
        // The item is written before the detail opens, so these values show up in its first load.
        c["customer_source_id"] = server.putCustomerSource(admin.companyId, "网络")
        c["customer_budget"] = 30.0
        val ctl = detailOf(c)
        val d = ctl.get()
        val b = d.requireViewBinding()
        // A budget of 30.0 shows with its unit. The community and room come from customer()'s
        // defaults: the name with a suffix, and 1-101. The status and phase texts follow from the
        // default statusId 1.
        assertEquals(listOf("周杰", "13900000001", "周杰家 1-101", "跟进", "意向", "30.0万元", "意愿较强", "网络", "管理员"),
            listOf(b.tvCustomerName, b.tvCustomerPhone, b.tvCommunity, b.tvCustomerStatus, b.tvCustomerPhase,
                b.tvEstimatedBudget, b.tvCustomerType, b.tvCustomerSource, b.tvRecorder).map { it.text.toString() })

        // Both permissions are granted before the first tap, since the call and message choices
        // below are expected to start their intents directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS)
        b.tvCustomerPhone.tap()
        latestDialog().tapText("呼叫 周杰 （手机）")
        // The dialog is opened again for each choice, and each check reads the action and data of
        // the intent that choice started.
        assertEquals(Intent.ACTION_CALL to "tel:13900000001", nextIntent().let { it.action to it.dataString })
        b.tvCustomerPhone.tap()
        latestDialog().tapText("发送信息")
        assertEquals(Intent.ACTION_SENDTO to "smsto:13900000001", nextIntent().let { it.action to it.dataString })
        b.tvCustomerPhone.tap()
        latestDialog().tapText("拷贝号码")
        assertEquals("号码已拷贝到剪切板", lastToast())
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy goes to the system clipboard as the bare number.
        assertEquals("13900000001", clipboard.primaryClip!!.getItemAt(0).text)

        // The item changes on the server while the detail is in the background; back() then shows
        // that resuming reloads it.
        c["customer_name"] = "周杰伦"
        ctl.back()
        waitUntil("reloaded") { b.tvCustomerName.text == "周杰伦" }
    }

    @Test
    fun detailEntriesOpenTheirScreens() {
        val c = customer("周杰", "13900000001")
        val ctl = detailOf(c)
        val b = ctl.get().requireViewBinding()
        // Each entry passes the customer's id, name and community as extras. The keys differ
        // between screens, so each screen is checked by its own keys.
        b.llAddCustomerData.tap()
        nextIntent().run {
            assertEquals(CustomerDataListActivity::class.java.name, component!!.className)
            assertEquals(listOf(c.id.toString(), "周杰", "周杰家"), listOf(getIntExtra(CustomerDataListActivity.KEY_CUSTOMER_ID, -1).toString(),
                getStringExtra(CustomerDataListActivity.KEY_CUSTOMER_NAME), getStringExtra(CustomerDataListActivity.KEY_COMMUNITY_NAME)))
        }
        b.llAddDecorationLog.tap()
        nextIntent().run {
            assertEquals(CustomerLogListActivity::class.java.name, component!!.className)
            // This screen's extras are read by literal keys rather than constants.
            assertEquals(listOf("周杰", "周杰家"), listOf(getStringExtra("customer_name"), getStringExtra("community_Name")))
        }
        // These two screens get a single extra, so its key need not be known: single() fails if
        // more are sent.
        for ((entry, screen) in listOf(b.llAddFollowRecord to CustomerRecordActivity::class.java, b.llAddTodo to TodoListActivity::class.java)) {
            entry.tap()
            nextIntent().run { assertEquals(screen.name to c.id, component!!.className to extras!!.getInt(extras!!.keySet().single())) }
        }

        // Finance: the customer's own project: the contract input while it has no contract, else the project's flows.
        val project = server.store.projects.values.single { it["customer_id"] == c.id }
        // Resuming and settling lets the detail load the customer's project before the finance
        // entry is used.
        ctl.back()
        settle()
        b.llAddFinanceRecord.tap()
        nextIntent().run { assertEquals(ProjectInputActivity::class.java.name to project.id, component!!.className to getIntExtra("projectId", -1)) }
        MMKVUtils.saveBool(MMKVUtils.FILE_NAME_USER, "PERMISSION_WRITE_FINANCE_FLOW", false)    // as stored for a user without it
        b.llAddFinanceRecord.tap()
        // With that flag off and no contract, the entry only raises a toast and starts no screen.
        assertEquals("客户合同信息未录入，请联系财务人员录入合同信息", lastToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // After a contract is seeded and the detail is resumed, the same entry opens the project's
        // flow screen, which takes the id under a different key.
        seedContract(project)
        ctl.back()
        settle()
        b.llAddFinanceRecord.tap()
        nextIntent().run { assertEquals(ProjectWorkingActivity::class.java.name to project.id, component!!.className to getIntExtra("project_id", -1)) }
    }

    @Test
    fun editsTheCustomerFromTheDetail() {
        val c = customer("周杰", "13900000001")
        val ctl = detailOf(c)
        // Editing reuses AddCustomerActivity, started from the detail, with the fields prefilled
        // and the title and button texts changed.
        ctl.get().more("编辑信息")
        val edit = started(ctl.get(), AddCustomerActivity::class.java).get()
        settle()
        edit.requireViewBinding().run {
            // The budget reads 0.0 for a customer seeded without one.
            assertEquals(listOf("编辑客户", "周杰", "13900000001", "周杰家", "1-101", "0.0", "意愿较强", "保存"),
                listOf(tvTitle, inputCustomerName, inputCustomerPhone, inputProjectName, inputCustomerRoomNumber, inputBudget, tvCustomerType, tvAdd).map { it.text.toString() })
            inputCustomerName.type("周杰伦")
            inputBudget.type("50")
            tvAdd.tap()
        }
        waitUntil("saved") { edit.isFinishing }
        // Only the typed fields change: phone, status and type keep their seeded values, and the
        // typed 50 is stored as 50.0.
        assertEquals(listOf("周杰伦", 50.0, "13900000001", 1, 1), listOf(c["customer_name"], c["customer_budget"], c["customer_phone"], c["status_id"], c["customer_type"]))
        assertEquals("编辑客户信息", server.store.customerActions.last()["action_name"])
        ctl.back()
        // The detail shows the new name once it is resumed.
        waitUntil("shown") { ctl.get().requireViewBinding().tvCustomerName.text == "周杰伦" }
    }

    @Test
    fun aPhoneOfAnotherCustomerIsNotSaved() {
        // A second customer already owns the phone the edit will type.
        customer("张三", "13900000002")
        val c = customer("周杰", "13900000001")
        val ctl = detailOf(c)
        ctl.get().more("编辑信息")
        val edit = started(ctl.get(), AddCustomerActivity::class.java).get()
        settle()
        // Typing the other customer's phone triggers the duplicate check at once, before any save.
        edit.requireViewBinding().inputCustomerPhone.type("13900000002")
        waitForToast("该手机号已经录入，请勿重复录入")
        // Reset, so the next wait proves the save tap raised the toast again.
        ShadowToast.reset()
        edit.requireViewBinding().tvAdd.tap()
        waitForToast("该手机号已经录入，请勿重复录入")
        assertFalse(edit.isFinishing)
        // The stored phone is left as it was.
        assertEquals("13900000001", c["customer_phone"])
    }

    @Test
    fun changesTheStatusWithTheCurrentOneMarked() {
        val c = customer("周杰", "13900000001")
        val d = detailOf(c).get()
        d.more("变更状态")
        // Reads the text color of a status row in the latest dialog: the current status is drawn
        // in one color and every other status in another.
        fun color(name: String) = (latestDialog().window!!.decorView.withText(name) as TextView).currentTextColor
        assertEquals(Color.parseColor("#FF3C6EF0"), color("意向"))
        assertEquals(Color.parseColor("#FF323232"), color("施工"))
        // Choosing this phase also changes the overall status text, and the store holds status_id
        // 7 with global_status 1, as asserted below.
        latestDialog().tapText("施工")
        waitUntil("changed") { d.requireViewBinding().tvCustomerPhase.text == "施工" }
        assertEquals("成单", d.requireViewBinding().tvCustomerStatus.text)
        assertEquals(7 to 1, c["status_id"] to c["global_status"])
        assertEquals("客户状态变更为：施工", server.store.customerActions.last()["action_name"])
        // When the dialog is opened again, it marks the new phase as current and no longer the old
        // one.
        d.more("变更状态")
        assertEquals(Color.parseColor("#FF3C6EF0"), color("施工"))
        assertEquals(Color.parseColor("#FF323232"), color("意向"))
    }

    @Test
    fun deletesAfterConfirmingAndLeavesTheList() {
        // Two customers, so the list can be checked to keep the other one after the deletion.
        customer("张三", "13900000002")
        customer("周杰", "13900000001")
        val (main, tab) = mainScreen()
        val list = tab.requireViewModel().rvContentList
        waitUntil("list") { list.adapter!!.itemCount == 2 }
        // The detail is opened from a list row rather than by start(), so the main screen is the
        // one that started it.
        list.tapText("周杰")
        val d = started(main.get(), CustomerDetailActivity::class.java).get()
        settle()
        d.more("删除客户")
        latestDialog().tapText("确定")
        // The detail finishing after the confirmation is the sign the deletion succeeded.
        waitUntil("deleted") { d.isFinishing }
        assertEquals("客户删除成功", lastToast())
        assertEquals(listOf("张三"), server.store.customers.values.map { it["customer_name"] })
        // Resuming the main screen reloads the list without the deleted customer.
        main.back()
        waitUntil("left the list") { names(list) == listOf("张三") }
    }

    @Test
    fun withoutTheEditPermissionTheServerRefusesChanges() {
        val c = customer("周杰", "13900000001")
        val d = detailOf(c).get()
        // The permission is removed after the detail has loaded, so the screen still offers the
        // actions and only the server refuses them.
        admin.permissions.remove(UserPermissionHelper.PERMISSION_WRITE_FOLLOWER_CUSTOMER)
        d.more("变更状态")
        latestDialog().tapText("施工")
        settle()
        // The phase text stays as it was after the refused change.
        assertEquals("意向", d.requireViewBinding().tvCustomerPhase.text)
        d.more("删除客户")
        latestDialog().tapText("确定")
        waitForToast("删除失败")
        assertFalse(d.isFinishing)
        assertEquals(1, c["status_id"])
        // The customer stays in the store with its status unchanged.
        assertTrue(c.id in server.store.customers)
    }

    @Test
    fun picksOneToFourFollowersForARole() {
        // Five candidates, one more than the limit of four.
        val names = listOf("甲", "乙", "丙", "丁", "戊")
        // Each colleague gets its own 11-digit phone by appending its index.
        val people = names.mapIndexed { i, n -> colleague(n, "1370000000$i") }
        val c = customer("周杰", "13900000001")
        val ctl = detailOf(c)
        val roles = ctl.get().requireViewBinding().rvCustomerRoleList
        // Three role rows, each showing its name, an info link and a placeholder until followers
        // are set.
        assertEquals(listOf(listOf("设计师", "说明", "请选择"), listOf("项目经理", "说明", "请选择"), listOf("业务员", "说明", "请选择")), rows(roles))

        roles.getChildAt(0).findViewById<android.view.View>(R.id.ivAboutRole).tap()
        // The info dialog shows the first role's description as held in the server's
        // followerRoles.
        assertEquals(listOf(followerRoles[0].description, "关闭", "设计师"), latestDialog().texts())
        latestDialog().dismiss()

        roles.getChildAt(0).findViewById<android.view.View>(R.id.llSelectFollower).tap()
        val pick = started(ctl.get(), FollowerActivity::class.java).get()
        val b = pick.requireViewBinding()
        // Waiting for all rows lets the taps below find every name.
        waitUntil("colleagues") { b.rvCustomerFollower.adapter!!.itemCount == 6 }
        assertEquals("设计师分配", b.tvTitle.text)
        // Tapping next with nothing picked only raises a toast.
        b.tvNext.tap()
        assertEquals("请选择设计师", lastToast())
        // Tapping all five raises a toast on the fifth, so the first four stay picked; tapping the
        // third and fourth again below unpicks them and leaves the first two.
        names.forEach { b.rvCustomerFollower.tapText(it) }
        assertEquals("最多只能选择4位 设计师", lastToast())
        b.rvCustomerFollower.tapText("丙")
        b.rvCustomerFollower.tapText("丁")
        b.tvNext.tap()
        waitUntil("saved") { pick.isFinishing }
        assertEquals("设置跟进人成功", lastToast())
        // The ids stored under role key 1 are the first two colleagues', in the order they were
        // picked.
        assertEquals(people.take(2).map { it.id }, roleFollowers(c)[1])
        assertEquals("设置设计师：甲、乙", server.store.customerActions.last()["action_name"])
        ctl.back()
        // After resuming, the row shows the picked names joined by a comma, while the action text
        // above uses another separator.
        waitUntil("shown") { rows(roles).first() == listOf("设计师", "说明", "甲,乙") }
    }
}
