package org.obrovo.msapp.todo

import org.obrovo.msapp.smsLogin
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.admin
import org.obrovo.msapp.jpush.OpenClickActivity
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.customer.detail.CustomerDetailActivity
import org.obrovo.msapp.modules.customer.todo.add.CreateTodoActivity
import org.obrovo.msapp.modules.customer.todo.detail.TodoDetailActivity
import org.obrovo.msapp.modules.customer.todo.list.TodoListActivity
import org.obrovo.msapp.modules.customer.todo.notifier.SelectTodoUserListActivity
import org.obrovo.msapp.modules.todo.TodoFragment
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Item
import server.Todo
import server.User
import java.time.Duration

/**
 * The tall 1280dp screen qualifier gives the lists room to lay out every row these tests check,
 * because rows only sees attached children.
 */
@RunWith(MsTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp")
class TodoTest {

    /** Logs [phone]'s user in with an SMS code through the login screen; returns the main screen. */
    private fun login(phone: String = admin.phone): MainActivity = smsLogin(phone)

    /**
     * Creates a user in admin's company with a fixed password and stores it under a fresh id, so
     * company-wide lists and the notifier picker include it.
     */
    private fun colleague(name: String, phone: String) =
        User(server.store.newId(), phone, name, admin.companyId, false, "pw123456").also { server.store.users[it.id] = it }

    /**
     * Each call stores a new customer with a fresh id but the same fields, so two calls give two
     * distinct customers that look alike. Screens show community and room joined as "阳光小区 3-201".
     */
    private fun customer(): Item = server.store.newItem(admin.companyId,
        mapOf("customer_name" to "张三", "community_name" to "阳光小区", "room_number" to "3-201"))
        .also { server.store.customers[it.id] = it }

    private fun todo(customer: Item, creator: User, notify: List<User>, title: String = "量房") =
        Todo(server.store.newId(), customer.id, title, "周六上午量房", creator.id, notify.map { it.id })
            .also { server.store.todos.add(it) }

    /** The rows [rv] shows, once laid out. */
    private fun rows(rv: RecyclerView): List<View> {
        // Advancing 50ms of looper time lets posted adapter updates and layout run, so childCount
        // matches the current data. Only attached children are returned, never items scrolled out
        // of view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Picks the first row that has text as one of its texts; first throws NoSuchElementException
     * when no row has it.
     */
    private fun row(rv: RecyclerView, text: String) = rows(rv).first { text in texts(it) }

    @Test
    fun todoTabShowsTheReceivedOnesRefreshesAndOpensOne() {
        val wang = colleague("王工", "13900000001")
        val todo = todo(customer(), wang, listOf(admin))
        val main = login()
        val bar = main.requireViewBinding().bottomBarLayout
        waitUntil("tab count") { "待办(1)" in texts(bar) }
        bar.getChildAt(1).tap()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<TodoFragment>().single()
        val binding = fragment.requireViewModel()
        waitUntil("list") { rows(binding.rvDataGroup).isNotEmpty() }
        // The row joins community and room, and counts notified users who have not confirmed. Only
        // admin is notified and nobody has confirmed, so the count is 1.
        assertTrue(texts(binding.rvDataGroup).containsAll(listOf("阳光小区 3-201", "量房", "周六上午量房", "1人未确认")))
        rows(binding.rvDataGroup)[0].findViewById<View>(R.id.llTodoItem).tap()
        val detail = next(main, TodoDetailActivity::class.java)
        assertEquals(todo.id, detail.mTodoId)

        // Once it is confirmed, a pull to refresh leaves the empty state.
        todo.confirmedIds.add(admin.id)
        binding.smartRefreshLayout.autoRefresh()
        waitUntil("empty state") { binding.tvNoData.visibility == View.VISIBLE }
        assertEquals(0, fragment.adapter!!.itemCount)
        // The empty state hides the refresh layout itself, not only its rows.
        assertEquals(View.GONE, binding.smartRefreshLayout.visibility)
    }

    @Test
    fun customerTodoListShowsStartedAndReceivedByPage() {
        val wang = colleague("王工", "13900000001")
        val customer = customer()
        repeat(21) { todo(customer, admin, listOf(wang), "发起$it") }
        todo(customer, wang, listOf(admin), "收到的")
        todo(customer(), wang, listOf(admin), "别的客户")
        val main = login()
        CustomerDetailActivity.start(main, customer.id)
        val customerDetail = next(main, CustomerDetailActivity::class.java)
        customerDetail.requireViewBinding().llAddTodo.tap()
        val list = next(customerDetail, TodoListActivity::class.java)
        val binding = list.requireViewBinding()
        // The counts cover only this customer: 21 started by admin, and 1 received.
        waitUntil("counts") { binding.tvSend.text == "我发起的（21）" && binding.tvReceived.text == "我收到的（1）" }
        waitUntil("first page") { binding.rvDataGroup.adapter!!.itemCount == 20 }
        // The last one created, 发起20, is shown first.
        assertTrue("发起20" in texts(rows(binding.rvDataGroup)[0]))
        binding.smartRefreshLayout.autoLoadMore()
        waitUntil("second page") { binding.rvDataGroup.adapter!!.itemCount == 21 }

        binding.llReceived.tap()
        waitUntil("received") { binding.rvDataGroup.adapter!!.itemCount == 1 }
        assertTrue("收到的" in texts(rows(binding.rvDataGroup)[0]))
        todo(customer, wang, listOf(admin), "又收到的")
        // The pull starts once the load-more footer has folded away (its animation runs on the
        // looper's clock).
        waitUntil("refreshed") {
            // The block advances the clock and asks for the refresh again on every check, so a
            // pull that did not start while the footer was still folding gets another chance.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            binding.smartRefreshLayout.autoRefresh()
            binding.rvDataGroup.adapter!!.itemCount == 2 && binding.tvReceived.text == "我收到的（2）"
        }
    }

    @Test
    fun createdTodoReachesTheNotifiedColleague() {
        val wang = colleague("王工", "13900000001")
        val customer = customer()
        val main = login()
        TodoListActivity.start(main, customer.id)
        val list = next(main, TodoListActivity::class.java)
        list.requireViewBinding().ivAddTodo.tap()
        val create = next(list, CreateTodoActivity::class.java)
        val binding = create.requireViewBinding()
        binding.inputTodoTitle.type("量房")
        binding.inputTodoContent.type("周六上午量房")

        binding.llSelectUser.tap()
        // The picker's request intent is peeked here, which leaves it queued for next.
        // receiveResult later needs this same intent to route the picker's answer back to create.
        val pickerIntent = shadowOf(create).peekNextStartedActivityForResult().intent
        val picker = next(create, SelectTodoUserListActivity::class.java)
        val users = picker.requireViewBinding().rvCustomerFollower
        waitUntil("colleagues") { rows(users).isNotEmpty() }
        // Only the colleague is offered; admin, who is logged in, is not listed. Each row's last
        // text is the user's name.
        assertEquals(listOf("王工"), rows(users).map { texts(it).last() })
        rows(users)[0].findViewById<View>(R.id.llCustomerItem).tap()
        // Selecting one user turns the picker's button into "完成".
        assertEquals("完成", picker.requireViewBinding().tvNext.text)
        picker.requireViewBinding().tvNext.tap()
        assertTrue(picker.isFinishing)
        // Robolectric does not deliver the result on its own. The picker's result intent is handed
        // to create as an OK answer to the recorded request, which updates the notifier summary.
        shadowOf(create).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        assertEquals("王工，等1人", binding.tvSelectNotifier.text)

        binding.tvNext.tap()
        waitForToast("待办创建成功")
        assertTrue(create.isFinishing)
        val todo = server.store.todos.single()
        assertEquals(listOf("量房", "周六上午量房"), listOf(todo.title, todo.content))
        assertEquals(listOf(customer.id, admin.id), listOf(todo.customerId, todo.creatorId))
        assertEquals(listOf(wang.id), todo.notifyIds)

        // Logging in as the notified colleague shows their own tab count of 1, which proves
        // notifyIds reach that user's received list.
        val wangsMain = login(wang.phone)
        waitUntil("colleague's tab count") { "待办(1)" in texts(wangsMain.requireViewBinding().bottomBarLayout) }
    }

    @Test
    fun todoDetailShowsWhoConfirmedCallsConfirmsAndOpensTheCustomer() {
        val li = colleague("李工", "13900000002")
        val zhao = colleague("赵工", "13900000003")
        val customer = customer()
        // Three users are notified, including the creator, and the creator has already confirmed.
        // That leaves two unconfirmed.
        val todo = todo(customer, li, listOf(admin, li, zhao))
        todo.confirmedIds.add(li.id)
        val main = login()
        TodoDetailActivity.start(main, todo.id, TodoDetailActivity.TYPE_TODO_FRAGMENT)
        val detail = next(main, TodoDetailActivity::class.java)
        val binding = detail.requireViewBinding()
        waitUntil("detail") { rows(binding.rvTodoUserList).size == 3 }
        assertTrue(texts(binding.root).containsAll(listOf("阳光小区 3-201", "量房", "周六上午量房", "发起人：李工", "2人未确认")))
        // Rows follow the notify order: admin, the creator (confirmed), then the third colleague.
        assertEquals(listOf("未确认", "已确认", "未确认"), rows(binding.rvTodoUserList).map { texts(it).last() })

        // CALL_PHONE is granted first, so the phone tap is checked on the call path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        row(binding.rvTodoUserList, "赵工").findViewById<View>(R.id.ivPhone).tap()
        val call = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The tel URI holds the tapped row's phone, not the creator's.
        assertEquals(Uri.parse("tel:13900000003"), call.data)

        binding.tvCustomerDetail.tap()
        assertEquals(customer.id, next(detail, CustomerDetailActivity::class.java).mCustomerId)

        // Confirming adds admin to confirmedIds, keeps the creator's earlier confirmation, and
        // closes the detail screen.
        binding.tvConfirm.tap()
        waitForToast("已确认")
        assertTrue(detail.isFinishing)
        assertEquals(setOf(li.id, admin.id), todo.confirmedIds)
    }

    /**
     * setClass retargets whatever payload the intent holds at OpenClickActivity. setup runs the
     * activity up to resumed, so it handles the payload before returning.
     */
    private fun openPush(intent: Intent): OpenClickActivity =
        Robolectric.buildActivity(OpenClickActivity::class.java,
            intent.setClass(RuntimeEnvironment.getApplication(), OpenClickActivity::class.java)).setup().get()

    @Test
    fun pushClickOpensTheTodo() {
        val todo = todo(customer(), colleague("王工", "13900000001"), listOf(admin))
        login()
        val payload = """{"msg_id":"m1","rom_type":1,"n_title":"新待办","n_content":"量房","n_extras":{"todo_id":${todo.id}}}"""
        val click = openPush(Intent().setData(Uri.parse(payload)))
        // The click activity finishes itself after handing off. The detail screen is then started
        // from the application context, not from the click activity.
        assertTrue(click.isFinishing)
        val detail = next(RuntimeEnvironment.getApplication(), TodoDetailActivity::class.java)
        waitUntil("detail") { "量房" in texts(detail.requireViewBinding().root) }
        assertEquals(todo.id, detail.mTodoId)
    }

    @Test
    fun pushPayloadInTheExtraWithoutATodoOrWithAGoneOne() {
        login()
        val app = RuntimeEnvironment.getApplication()
        // Here the payload comes in the JMessageExtra extra instead. With empty n_extras no screen
        // is started at all.
        val noTodo = openPush(Intent().putExtra("JMessageExtra", """{"msg_id":"m1","n_extras":{}}"""))
        assertTrue(noTodo.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        val gone = openPush(Intent().putExtra("JMessageExtra", """{"msg_id":"m2","n_extras":{"todo_id":999}}"""))
        assertTrue(gone.isFinishing)
        next(app, TodoDetailActivity::class.java)
        waitForToast("获取待办详情失败，待办不存在")
    }

    @Test
    fun createRefusesAMissingTitleContentOrColleague() {
        colleague("王工", "13900000001")
        val customer = customer()
        val main = login()
        CreateTodoActivity.start(main, customer.id)
        val create = next(main, CreateTodoActivity::class.java)
        val binding = create.requireViewBinding()
        // Validation runs in a fixed order: title, content, notified users. Each tap toasts only
        // the first field still missing.
        binding.tvNext.tap()
        assertEquals("请填写待办标题", lastToast())
        binding.inputTodoTitle.type("量房")
        binding.tvNext.tap()
        assertEquals("请填写待办内容", lastToast())
        binding.inputTodoContent.type("周六上午量房")
        binding.tvNext.tap()
        assertEquals("请选择待办通知对象", lastToast())

        binding.llSelectUser.tap()
        val picker = next(create, SelectTodoUserListActivity::class.java)
        waitUntil("colleagues") { rows(picker.requireViewBinding().rvCustomerFollower).isNotEmpty() }
        // Finishing the picker with nobody selected toasts and keeps both screens open, so nothing
        // is sent to the server.
        picker.requireViewBinding().tvNext.tap()
        assertEquals("请选择需要通知的成员", lastToast())
        assertFalse(picker.isFinishing)
        assertFalse(create.isFinishing)
        assertTrue(server.store.todos.isEmpty())
    }
}
