/*
 * Shared helpers for the finance tests: logging in, running the main looper, driving
 * SmartRefreshLayout and dialogs, searching view trees, laying out list rows, answering the image
 * picker, and seeding server.store in the shape the app's create calls leave behind. The view
 * helpers call settle before reading so posted work has run. The seed helpers use the store's
 * first company and first user, so the store must already hold both.
 */
package org.obrovo.msapp.wealth

import org.obrovo.msapp.smsLogin
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Item
import server.Store
import java.io.File
import java.time.Duration

/** Logs the admin in through the login screen (storing session and permissions); returns the main screen. */
fun login(): MainActivity = smsLogin()

/** Lets posted work and layout passes run. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/**
 * Fires [layout]'s load-more (or, with [refresh], its refresh) listener, as its gesture does: the
 * app's layouts have no footer or header view for a gesture to pull under the host.
 */
fun pull(layout: SmartRefreshLayout, refresh: Boolean = false) {
    // The listeners are read from SmartRefreshLayout's private fields by reflection; if the app
    // set no listener, casting the null to the listener type throws.
    val field = SmartRefreshLayout::class.java.getDeclaredField(if (refresh) "mRefreshListener" else "mLoadMoreListener")
    field.isAccessible = true
    val listener = field.get(layout)
    if (refresh) (listener as OnRefreshListener).onRefresh(layout) else (listener as OnLoadMoreListener).onLoadMore(layout)
}

/** The visible view under [root] whose text is [text]. */
fun View.withText(text: String): View = find(this) { it is TextView && it.text.toString() == text && it.isShown }
    ?: error("no view with text $text in ${org.obrovo.msapp.texts(this)}")

/**
 * Searches depth first, checking a parent before its children and the children in index order, and
 * returns the first match, which may be view itself, or null.
 */
fun find(view: View, test: (View) -> Boolean): View? {
    if (test(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
    return null
}

/** The content of the dialog shown last. */
fun dialogView(): View {
    // Settling first lets a dialog whose showing was posted appear before the latest one is read.
    settle()
    val dialog: Dialog = ShadowDialog.getLatestDialog() ?: error("no dialog")
    check(dialog.isShowing) { "the last dialog is closed" }
    return dialog.window!!.decorView
}

/** Taps the row [text] of the dialog shown last (the row, or the text's nearest clickable parent). */
fun tapInDialog(text: String) {
    var view = dialogView().withText(text)
    // Climbs to the nearest ancestor with a click listener; above the decor view the parent is not
    // a View, so the cast throws if no ancestor has one.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.tap()
}

/** The row view at [position] of [rv], laid out. */
fun RecyclerView.row(position: Int): View {
    settle()
    // Measures and lays out at a fixed 480 by 4000 pixels so the list binds holders for the rows
    // that fit; a row below that height has no holder and fails.
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 4000)
    return findViewHolderForAdapterPosition(position)?.itemView ?: error("row $position not laid out")
}

/** Answers the picker [activity] started with one small image file. */
fun pickImage(activity: Activity, name: String = "photo.jpg"): File {
    // The file holds 64 bytes, the values 0 to 63, in the activity's cache dir.
    val file = File(activity.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }
    // The activity must already have started a GET_CONTENT picker for a result; that request is
    // answered with RESULT_OK and the file's URI.
    val started = shadowOf(activity).nextStartedActivityForResult ?: error("no picker started")
    check(started.intent.action == Intent.ACTION_GET_CONTENT) { "started ${started.intent}" }
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    return file
}

/** A flow as the app's create call leaves it, for lists that need several. */
fun seedFlow(amount: Double, direct: Int = 1, projectId: Int? = null, done: Int = 1): Item {
    val store = server.store
    // finance_type is 0 for a project flow and 1 otherwise; flow_type follows the direction, 工程款
    // for an income (direct 1) and 材料费 for an expense.
    val item = store.newItem(store.companies.keys.first(), mapOf(
        "finance_type" to if (projectId != null) 0 else 1, "project_id" to projectId, "flow_direct" to direct,
        "flow_type" to if (direct == 1) "工程款" else "材料费", "trade_type" to "现金", "flow_done" to done,
        "amount" to amount, "occur_time" to "2024-05-01", "recorder_name" to "管理员", "update_time" to "2024-05-01 10:00:00",
        "related_files" to mutableListOf<Map<String, Any?>>(),
    ))
    store.flows[item.id] = item
    return item
}

/** A project as finance/project/create leaves it. */
fun seedProject(name: String = "阳光小区3栋"): Item {
    val store = server.store
    // The creator is the store's first user.
    val item = store.newItem(store.companies.keys.first(), mapOf(
        "project_name" to name, "owner_name" to "王先生", "owner_phone" to "13900000000",
        "creator_id" to store.users.keys.first(), "creator_name" to "管理员", "create_time" to "2024-05-01 10:00:00",
    ))
    store.projects[item.id] = item
    return item
}

/**
 * Contracts live in the list server.store.extra keeps under "contracts"; seedContract appends to
 * it, and tests read it to see what the app stored.
 */
fun contracts(): MutableList<Item> = server.store.extra("contracts") { mutableListOf<Item>() }

/** A contract of [project] as finance/project/contract/create leaves it: two periods by ratio. */
fun seedContract(project: Item, name: String = "施工合同", amount: Double = 10000.0): Item {
    // The contract takes its project's company and splits by ratio, amount_way 0, into two periods
    // of 30.0 and 70.0.
    val item = server.store.newItem(project.companyId, mapOf(
        "finance_project_id" to project.id, "contract_name" to name, "contract_amount" to amount, "paid_period" to 2,
        "amount_way" to 0, "first_num" to 30.0, "second_num" to 70.0, "related_files" to mutableListOf<Map<String, Any?>>(),
    ))
    contracts().add(item)
    return item
}
