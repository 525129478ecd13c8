/*
 * Helpers shared by the site-log tests: they seed customers and logs straight into the test
 * server's store, log the admin in, open the log list and add screens, and drive Robolectric's
 * main looper, started-activity queue and latest dialog. The usual order is to seed first and then
 * call openLogList, because the list loads its header and logs when it starts. openAddLog and
 * chooseInSheet then work on screens reached from that list. A child screen's result reaches its
 * parent only when a test calls returnResult.
 */
package org.obrovo.msapp.decolog

import org.obrovo.msapp.smsLogin
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.customer.decolog.add.CustomerLogAddActivity
import org.obrovo.msapp.modules.customer.decolog.list.CustomerLogListActivity
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.obrovo.msapp.admin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.DecoLog
import server.Item
import server.Store
import server.decoLog
import java.time.Duration

/** Logs the admin in through the login screen; returns the main screen. */
fun login(): MainActivity = smsLogin()

/** A customer of the admin's company, as the customer screens store it. */
fun seedCustomer(name: String = "张三", community: String = "阳光花园"): Item {
    // The item belongs to the admin's company, and it is stored under its own id so that later
    // lookups by customer.id find this same Item.
    val customer = server.store.newItem(admin.companyId, mapOf("customer_name" to name, "community_name" to community))
    server.store.customers[customer.id] = customer
    return customer
}

/**
 * Writes a log straight into the store with the admin as author, bypassing the add screen. Its id
 * comes from newId, so seeded logs never collide with other seeded items.
 */
fun seedLog(customer: Item, content: String, date: String = "2024-05-01", phase: Int = 1): DecoLog {
    val log = DecoLog(server.store.newId(), customer.id, phase, date, "", content, admin.id)
    server.store.decoLog.logs[log.id] = log
    return log
}

/** Lets layout and short animations run. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

/** Logs in and opens the customer's site logs as CustomerDetailActivity does; waits for the logs. */
fun openLogList(customer: Item): CustomerLogListActivity {
    val main = login()
    // Starts the list the way the customer screens do, passing the id and the community and
    // customer names read back from the item's fields.
    CustomerLogListActivity.start(main, customer.id, customer["community_name"] as String, customer["customer_name"] as String)
    val list = next(main, CustomerLogListActivity::class.java)
    val b = list.requireViewBinding()
    // The header is ready once either the date row or the set-date link has been hidden. Which one
    // is hidden depends on whether the customer has a schedule.
    waitUntil("header") { b.llDecoDate.visibility == View.GONE || b.tvSetDate.visibility == View.GONE }
    // Either the no-data image or the refresh layout is hidden once the first page of logs has
    // been answered, whether that page is empty or not.
    waitUntil("logs") { b.ivNoData.visibility == View.GONE || b.smartRefreshLayout.visibility == View.GONE }
    // companyBaseInfo is private, so it is read through reflection. Waiting until it is non-null
    // keeps tests from acting before that load has finished.
    waitUntil("company info") { list.javaClass.getDeclaredField("companyBaseInfo").apply { isAccessible = true }.get(list) != null }
    settle()
    return list
}

/** The activity [from] started next, with the intent it was started with. */
fun <T : Activity> started(from: Activity, type: Class<T>): Pair<Intent, T> {
    // Peek leaves the intent queued, so next can still pick up the same started activity.
    val intent = shadowOf(from).peekNextStartedActivity()
    return intent to next(from, type)
}

/** Hands [child]'s result back to [parent], as the platform does when the child finishes. */
fun returnResult(parent: Activity, request: Intent, child: Activity) {
    // Robolectric does not route results when an activity finishes. This call passes the child's
    // recorded result code and data to the parent as the answer to request.
    shadowOf(parent).receiveResult(request, shadowOf(child).resultCode, shadowOf(child).resultIntent)
}

/** Opens the add screen from the log list. */
fun openAddLog(list: CustomerLogListActivity): Pair<Intent, CustomerLogAddActivity> {
    list.requireViewBinding().floatActionBar.tap()
    val (intent, add) = started(list, CustomerLogAddActivity::class.java)
    // phaseList becomes non-null once the phases have loaded, and the phase sheet offered by
    // chooseInSheet needs them.
    waitUntil("phases") { add.phaseList != null }
    return intent to add
}

/** The row at [position] of [rv], scrolled into view (read it before showing another). */
fun row(rv: RecyclerView, position: Int): View {
    // RecyclerView binds holders only for rows on screen, so this scrolls first and lets layout
    // run. The returned view can be recycled once another position is shown.
    rv.scrollToPosition(position)
    settle()
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Searches depth-first and returns the first TextView whose text equals text exactly, or null if
 * none does. Each view is checked before its children.
 */
fun findText(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/**
 * Throws if no dialog has been shown yet.
 */
fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!

/** Taps the row showing [text] in the latest bottom-sheet list (RefuseConfirmDialog). */
fun chooseInSheet(text: String) {
    settle()
    // The sheet's list is the first RecyclerView found in the dialog window's view tree. Rows are
    // fetched lazily, one at a time, so each is read right after it is scrolled into view; first
    // throws if no row shows the text.
    val rv = findView(latestDialog().window!!.decorView, RecyclerView::class.java)!!
    (0 until rv.adapter!!.itemCount).asSequence().map { row(rv, it) }.first { findText(it, text) != null }.tap()
    // Lets the sheet close and the tap's effects run before the caller continues.
    settle()
}

/**
 * Walks the views the same way as findText but matches by class, so a subclass of type also
 * matches.
 */
fun <T : View> findView(view: View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
    else -> null
}
