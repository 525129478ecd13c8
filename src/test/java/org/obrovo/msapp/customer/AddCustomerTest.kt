/*
 * Drives the add-customer screen under Robolectric against the in-process test server, and checks
 * what a saved form writes to the server's store and which input is refused. Each test reaches the
 * screen the way a user does: from the main screen, through the floating add button, then through
 * started(), which builds the activity from the intent that tap recorded. Input goes through
 * type() and tapText(). Requests and toasts arrive asynchronously, so results are awaited with
 * waitUntil, waitForToast or settle() before the store is inspected.
 */
package org.obrovo.msapp.customer

import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.admin
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.customer.add.AddCustomerActivity
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.shadows.ShadowToast
import server.customerSources
import server.putCustomerSource

@RunWith(MsTestRunner::class)
class AddCustomerTest {

    /**
     * Returns the add screen already set up; settle() lets its requests in flight come back, so
     * the form's lists are filled before a test touches them.
     */
    private fun addScreen(): AddCustomerActivity {
        val (main, tab) = mainScreen()
        tab.requireViewModel().floatActionBar.tap()
        return started(main.get(), AddCustomerActivity::class.java).get().also { settle() }
    }

    /**
     * Fills the required fields and picks a customer type from the dialog that llCheckCustomerType
     * opens. Without a type the form is not sent, as anIncompleteOrWrongFormIsNotSaved shows. The
     * phone is a parameter so tests can pass a known, a new or a malformed number.
     */
    private fun AddCustomerActivity.fill(phone: String) = requireViewBinding().run {
        inputCustomerName.type("陈先生")
        inputCustomerPhone.type(phone)
        inputProjectName.type("翠湖花园")
        llCheckCustomerType.tap()
        latestDialog().tapText("意愿一般")
    }

    @Test
    fun addsACustomerThatShowsInTheList() {
        // Two sources exist so the stored customer_source_id proves the tapped one was sent, not
        // merely the only one; web keeps its id for the assertion.
        val web = server.putCustomerSource(admin.companyId, "网络")
        server.putCustomerSource(admin.companyId, "老客户介绍")
        val (main, tab) = mainScreen()
        tab.requireViewModel().floatActionBar.tap()
        val add = started(main.get(), AddCustomerActivity::class.java).get()
        settle()
        add.fill("13912345678")
        add.requireViewBinding().run {
            inputCustomerRoomNumber.type("3-502")
            inputCustomerAddress.type("湖滨路 8 号")
            inputBudget.type("25.5")
            inputDescription.type("想要北欧风")
            // Status and source are chosen by their visible texts; the assertion below expects
            // them stored as status_id 3 and as the id held in web.
            root.tapText("量房")
            root.tapText("网络")
            tvAdd.tap()
        }
        // The activity finishing is the sign the server accepted the form, so the toast and the
        // store are read only after it.
        waitUntil("saved") { add.isFinishing }
        assertEquals("录入成功", lastToast())
        // single() also proves exactly one customer was created. Timestamps are filtered out
        // because they depend on the clock; the typed 25.5 must arrive as the number 25.5, the
        // type picked in fill() as 2, and the follower as the admin.
        val c = server.store.customers.values.single()
        assertEquals(mapOf("customer_name" to "陈先生", "customer_phone" to "13912345678", "community_name" to "翠湖花园",
            "room_number" to "3-502", "customer_address" to "湖滨路 8 号", "customer_budget" to 25.5, "description" to "想要北欧风",
            "customer_type" to 2, "status_id" to 3, "global_status" to 0, "customer_source_id" to web, "follower_id" to admin.id),
            c.fields.filterKeys { it !in setOf("create_time", "update_time") })
        // Creating also writes an action row tied to the new customer's id.
        assertEquals("新建客户", server.store.customerActions.single { it["customer_id"] == c.id }["action_name"])

        // Resuming the main screen must reload the list so the new customer is its only row.
        main.back()
        waitUntil("listed") { names(tab.requireViewModel().rvContentList) == listOf("陈先生") }
    }

    @Test
    fun aKnownPhoneIsRefused() {
        // Seeds a customer with the same phone the form will be given.
        customer("张三", "13900000001")
        val add = addScreen()
        add.fill("13900000001")
        // The duplicate check fires while the form is filled, before any tap on tvAdd.
        waitForToast("该手机号已经录入，请勿重复录入")
        // Clearing the recorded toasts makes the next wait prove that a second toast came from the
        // save tap itself.
        ShadowToast.reset()
        add.requireViewBinding().tvAdd.tap()
        waitForToast("该手机号已经录入，请勿重复录入")
        // The screen stays open and no second customer is stored.
        assertFalse(add.isFinishing)
        assertEquals(1, server.store.customers.size)
    }

    @Test
    fun anIncompleteOrWrongFormIsNotSaved() {
        val add = addScreen()
        add.requireViewBinding().run {
            inputCustomerName.type("陈先生")
            inputCustomerPhone.type("13912345678")
            inputProjectName.type("翠湖花园")
            tvAdd.tap()    // no type chosen: nothing is sent
            // settle() gives any request a chance to reach the server before the store is checked
            // empty.
            settle()
            assertTrue(server.store.customers.isEmpty())
            // fill() now adds the type, but the phone has only 7 digits, so the format check
            // refuses it.
            add.fill("1391234")
            tvAdd.tap()
        }
        waitForToast("手机号格式不正确")
        assertFalse(add.isFinishing)
        assertTrue(server.store.customers.isEmpty())
    }

    @Test
    fun addsAndDeletesASource() {
        // One existing source, so the order of the list and the change of selection can be
        // checked.
        server.putCustomerSource(admin.companyId, "网络")
        val add = addScreen()
        val b = add.requireViewBinding()
        b.tvAddCustomerSource.tap()
        var dialog = latestDialog()
        // Tapping add with an empty name only raises a toast; nothing is sent.
        dialog.findViewById<View>(R.id.tvAddNew).tap()
        assertEquals("请输入来源名称", lastToast())
        dialog.findViewById<EditText>(R.id.inputSource).type("小区地推")
        dialog.findViewById<View>(R.id.tvAddNew).tap()
        // The new source is appended after the existing one.
        waitUntil("source shown") { texts(b.rvCustomerSource) == listOf("网络", "小区地推") }
        assertTrue(b.rvCustomerSource.withText("小区地推").isSelected)    // the new source is chosen
        assertFalse(b.rvCustomerSource.withText("网络").isSelected)
        // The server stores it under the admin's company.
        val source = server.customerSources.last()
        assertEquals("小区地推" to admin.companyId, source.name to source.companyId)

        // Adding the same name again is refused by name, with a toast.
        b.tvAddCustomerSource.tap()
        dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.inputSource).type("小区地推")
        dialog.findViewById<View>(R.id.tvAddNew).tap()
        waitForToast("该来源已存在")

        // Row 1 is the new source. Deleting needs a confirmation, after which both the list and
        // the server keep only the first source.
        b.rvCustomerSource.getChildAt(1).findViewById<View>(R.id.ivDelete).tap()
        latestDialog().findViewById<View>(R.id.tvConfirm).tap()
        waitUntil("source gone") { texts(b.rvCustomerSource) == listOf("网络") }
        assertEquals(listOf("网络"), server.customerSources.map { it.name })
    }
}
