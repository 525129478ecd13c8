/*
 * Drives the contacts screens: the list with paging, refresh and calls, and a colleague's info
 * with calling, permissions and deletion. It also covers the add and edit screen with its role
 * picker and the permission list that screen leads to. Colleagues are put straight into the store,
 * and screens are reached by tapping through from the console. Each next screen is built from the
 * Intent its predecessor started. Results are checked both on screen and in the store, whose User
 * objects carry the app's changes.
 */
package org.obrovo.msapp.console

import org.obrovo.msapp.smsLogin
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.admin
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.contacts.add.AddStaffActivity
import org.obrovo.msapp.modules.contacts.contact_list.ContactListActivity
import org.obrovo.msapp.modules.contacts.info.StaffInfoActivity
import org.obrovo.msapp.modules.contacts.perm_list.StaffPermissionListActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The tall h1600dp screen lets more list rows be laid out at once, so findText can reach them
 * without scrolling.
 */
@RunWith(MsTestRunner::class)
@Config(qualifiers = "h1600dp")
class ContactsTest {

    /**
     * phone picks who logs in, so the same screens can also be seen as a colleague.
     */
    private fun openContacts(phone: String = admin.phone): ContactListActivity {
        val console = openConsole(phone)
        console.requireViewModel().llContacts.tap()
        return next(console.requireActivity(), ContactListActivity::class.java)
    }

    /** Taps [name]'s row in the contact list; returns the staff info screen it opens. */
    private fun openStaff(list: ContactListActivity, name: String): StaffInfoActivity {
        (list.requireViewBinding().rvCompanyStaffList.findText(name).parent as View).tap()
        // The name's parent is the row, whose tap starts the info screen.
        return next(list, StaffInfoActivity::class.java)
    }

    private fun latestDialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Picks [role] in the add-staff role picker, once the roles have come. */
    private fun AddStaffActivity.pickRole(role: String) {
        // The roles come with the screen: open the picker until it lists them.
        val row = waitFor("role $role") {
            val dialog = ShadowDialog.getLatestDialog()
            // With no picker open, tap the role field to open one and report nothing yet. With one
            // open, look for the role. A laid-out picker that lacks the role is dismissed, so the
            // next round reopens it once the roles may have arrived. A height of 0 means the
            // picker is not laid out yet, so it is left alone.
            if (dialog == null || !dialog.isShowing) null.also { requireViewBinding().staffTitle.tap() }
            else latestDialogView().findTextOrNull(role).also { if (it == null && latestDialogView().height > 0) dialog.dismiss() }
        }
        (row.parent as View).tap()
        assertEquals(role, requireViewBinding().tvRoleName.text.toString())
    }

    private fun StaffPermissionListActivity.checkBox(name: String): CheckBox =
        (requireViewBinding().rlPermissionGroupList.findText(name).parent as View).findViewById(R.id.ivCheckBox)

    /**
     * Runs tasks delayed by up to two seconds, which the plain idle in waitUntil would leave
     * waiting.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun callIntent(from: Activity): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, intent.action)
        return intent
    }

    @Test
    fun contactListPagesRefreshesCallsAndOpensAColleague() {
        (1..24).forEach { colleague("同事$it", "1390000%04d".format(it)) }
        // CALL_PHONE is granted first, since the test expects the ACTION_CALL itself and not a
        // request for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val list = openContacts()
        val b = list.requireViewBinding()
        val adapter = b.rvCompanyStaffList.adapter!!
        // 24 colleagues plus the admin make 25 users. The first page shows 20, loading more adds
        // the last 5, and refreshing drops back to the first page.
        waitUntil("first page") { adapter.itemCount == 20 }
        b.smartRefreshLayout.autoLoadMore()
        settle()
        waitUntil("second page") { adapter.itemCount == 25 }
        settle()
        b.smartRefreshLayout.autoRefresh()
        settle()
        waitUntil("refreshed") { adapter.itemCount == 20 }

        val row = b.rvCompanyStaffList.findText("同事3").parent as View
        row.findViewById<View>(R.id.iVPhone).tap()
        // Phones come from 1390000%04d, so 同事3 has 13900000003.
        assertEquals("tel:13900000003", callIntent(list).dataString)
        row.tap()
        val info = next(list, StaffInfoActivity::class.java)
        // The first four texts are the name twice, the phone and the default role 设计师.
        assertEquals(listOf("同事3", "同事3", "13900000003", "设计师"), texts(info.requireViewBinding().root).take(4))
    }

    @Test
    fun staffInfoCallsShowsPermissionsAndDeletesAfterConfirming() {
        // 401 is this colleague's only stored permission, so the list shows one entry under its
        // group.
        val li = colleague("小李", "13911110000", "客服", 401)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val info = openStaff(openContacts(), "小李")
        val b = info.requireViewBinding()
        b.ivDialPhone.tap()
        assertEquals("tel:13911110000", callIntent(info).dataString)

        b.staffPermission.tap()
        val perms = next(info, StaffPermissionListActivity::class.java)
        val shown = perms.requireViewBinding().rlPermissionGroupList
        waitUntil("permissions") { texts(shown).isNotEmpty() }
        assertEquals(listOf("编辑跟进客户权限", "客户"), texts(shown))
        assertEquals("权限列表", perms.requireViewBinding().tvTitle.text)

        b.ivDelStuff.tap()
        // Cancel comes first, and after it the user must still be in the store.
        latestDialogView().findViewById<View>(R.id.tvCancel).tap()
        settle()
        assertTrue(li.id in server.store.users)
        b.ivDelStuff.tap()
        latestDialogView().findViewById<View>(R.id.tvConfirm).tap()
        waitForToast("删除成功")
        assertFalse(li.id in server.store.users)
        // Deleting also closes the info screen.
        assertTrue(info.isFinishing)
    }

    @Test
    fun managerActionsFollowTheStoredPermissions() {
        // Logged in as this colleague, who holds only 401, the add button and every manager action
        // on the admin's page stay hidden.
        colleague("小李", "13911110000", "客服", 401)
        val list = openContacts("13911110000")
        assertEquals(View.GONE, list.requireViewBinding().tvAdd.visibility)
        val b = openStaff(list, "管理员").requireViewBinding()
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(b.tvEdit, b.staffPermission, b.ivDelStuff).map { it.visibility })
    }

    @Test
    fun addStaffCreatesAColleagueThenSetsItsPermissions() {
        val list = openContacts()
        list.requireViewBinding().tvAdd.tap()
        val add = next(list, AddStaffActivity::class.java)
        add.requireViewBinding().inputStaffName.type("小王")
        add.requireViewBinding().inputStaffPhone.type("13922223333")
        add.pickRole("项目经理")
        add.requireViewBinding().tvNext.tap()
        waitForToast("添加成功")
        val wang = server.store.userByPhone("13922223333")!!
        assertEquals(listOf("小王", "项目经理", admin.companyId), listOf(wang.name, wang.role, wang.companyId))
        // A new colleague starts with no permissions. They are set on the screen that follows.
        assertTrue(wang.permissions.isEmpty())

        val perms = next(add, StaffPermissionListActivity::class.java)
        // The same permission screen is titled 权限设置 when reached from adding, and 权限列表 when
        // reached from the info screen.
        assertEquals("权限设置", perms.requireViewBinding().tvTitle.text)
        val box = waitFor { perms.checkBox("业务数据看板") }
        assertFalse(box.isChecked)
        box.tap()
        // Each tick is sent at once, and the test expects this box to store 301.
        waitUntil("permission added") { wang.permissions == setOf(301) }
        perms.requireViewBinding().tvConfirm.tap()
        // Confirming starts a new contact list, which must list the new colleague.
        val again = next(perms, ContactListActivity::class.java)
        again.requireViewBinding().rvCompanyStaffList.findText("小王")
    }

    @Test
    fun addStaffRefusesAMissingNamePhoneOrRoleAndATakenPhone() {
        val list = openContacts()
        list.requireViewBinding().tvAdd.tap()
        val add = next(list, AddStaffActivity::class.java)
        val b = add.requireViewBinding()
        // The checks come in order, name, then phone, then role. Each refusal's toast shows at
        // once.
        b.tvNext.tap()
        assertEquals("请输入员工名称", lastToast())
        b.inputStaffName.type("小王")
        b.tvNext.tap()
        assertEquals("请输入员工手机号", lastToast())
        b.inputStaffPhone.type(admin.phone)
        b.tvNext.tap()
        assertEquals("请设置员工角色", lastToast())
        add.pickRole("业务员")
        b.tvNext.tap()
        // Only the server refuses the admin's own phone, so this toast is awaited. Afterwards the
        // store holds just the admin and the screen stays open.
        waitForToast("该手机号已被使用")
        assertEquals(1, server.store.users.size)
        assertFalse(add.isFinishing)
    }

    @Test
    fun editStaffUpdatesTheColleague() {
        val li = colleague("小李", "13911110000", "客服")
        val info = openStaff(openContacts(), "小李")
        info.requireViewBinding().tvEdit.tap()
        val edit = next(info, AddStaffActivity::class.java)
        val b = edit.requireViewBinding()
        assertEquals("信息编辑", b.tvTitle.text)
        // The edit screen opens filled with the colleague's data.
        assertEquals("13911110000", b.inputStaffPhone.text.toString())
        b.inputStaffName.type("李明")
        edit.pickRole("财务")
        b.tvNext.tap()
        waitForToast("更新成功")
        // The store's own User object carries the update.
        assertEquals(listOf("李明", "13911110000", "财务"), listOf(li.name, li.phone, li.role))
        assertTrue(edit.isFinishing)
        val started = shadowOf(info).nextStartedActivityForResult
        // The edit screen was started for a result, and Robolectric does not pass that result
        // between separately built activities. So the test delivers it itself, after which the
        // info screen shows the new name and role.
        shadowOf(info).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals("李明", info.requireViewBinding().tvStaffName.text)
        assertEquals("财务", info.requireViewBinding().tvStaffTitleName.text)
    }

    @Test
    fun staffPermissionsTickAndUntickAndShowInTheColleaguesLogin() {
        val li = colleague("小李", "13911110000", "客服", 401)
        val info = openStaff(openContacts(), "小李")
        info.requireViewBinding().tvEdit.tap()
        val edit = next(info, AddStaffActivity::class.java)
        edit.requireViewBinding().staffPermission.tap()
        val perms = next(edit, StaffPermissionListActivity::class.java)
        val follow = waitFor { perms.checkBox("编辑跟进客户权限") }
        // Ticked because 401 is stored for this colleague.
        assertTrue(follow.isChecked)
        follow.tap()
        perms.checkBox("业务数据看板").tap()
        // Unticking 401 and ticking the board leaves only 301.
        waitUntil("permissions changed") { li.permissions == setOf(301) }
        perms.requireViewBinding().tvConfirm.tap()
        assertTrue(perms.isFinishing)

        // A fresh login as the colleague loads the changed permissions into UserPermissionHelper.
        smsLogin(li.phone)
        assertTrue(UserPermissionHelper.hasBusinessBoardPermission())
        assertFalse(UserPermissionHelper.hasFinanceBoardPermission())
        assertFalse(UserPermissionHelper.hasWriteFollowerCustomerPermission())
    }
}
