/*
 * Shared helpers for the customer tests: they seed users and customers into the test server's
 * store, reach screens through login and the intents Robolectric records, advance the main looper,
 * and find views by their text. started() turns the next recorded intent into a running activity.
 * It takes that intent off the queue, so it must follow right after the tap that started the
 * activity. The text lookups walk only visible views and lay out each RecyclerView first, so rows
 * that exist only after layout can be found and tapped.
 */
package org.obrovo.msapp.customer

import org.obrovo.msapp.logIn
import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.obrovo.msapp.admin
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.customer.cuslist.CustomerListFragment
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextWrapper
import org.robolectric.shadows.ShadowDialog
import server.Item
import server.Store
import server.User
import server.putCustomer

/** Logs the admin in through the login screen; the login screen, which has started the main one. */
fun login(): LoginActivity = logIn()

/** The activity [from] started last, created and resumed, with its controller (to pause and resume it). */
fun <T : Activity> started(from: ContextWrapper, type: Class<T>): ActivityController<T> {
    val intent = Shadow.extract<ShadowContextWrapper>(from).nextStartedActivity ?: error("no activity started")
    // Fails when the intent targets another screen, so a test never drives the wrong activity.
    check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
    // setup() creates, starts and resumes the activity with that intent.
    return Robolectric.buildActivity(type, intent).setup()
}

/** The main screen after login, and its customers tab, once the tabs' first calls came back. */
fun mainScreen(): Pair<ActivityController<MainActivity>, CustomerListFragment> {
    val main = started(login(), MainActivity::class.java)
    // settle() lets the main screen's first requests come back before its fragments are read;
    // single() fails unless exactly one customers tab exists.
    settle()
    return main to main.get().supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().single()
}

/** Lets the requests in flight come back and the animations run for [ms] of the clock. */
fun settle(ms: Long = 500) {
    // Advances the clock in ten steps with short real sleeps, so responses from background threads
    // are posted between steps and then run; with ms at 500, each step advances 50 ms.
    repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 10))
        Thread.sleep(20)
    }
}

/** Back to a screen from the one it opened. */
fun ActivityController<*>.back() {
    // Runs the full path from paused back to resumed, as returning from another screen does, so a
    // screen that reloads on restart or resume does so here.
    pause().stop().restart().start().resume()
}

/** The texts of the rows a list shows, laid out tall enough for all of them. */
fun rows(list: RecyclerView): List<List<String>> {
    // Lays the list out at 1080 by 8000 pixels so every row of a short list gets a child view;
    // childCount counts only rows that were laid out.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 8000)
    return (0 until list.childCount).map { texts(list.getChildAt(it)) }
}

/** The customer names a customers list shows. */
fun names(list: RecyclerView) = rows(list).map { it[1] }

/**
 * A user of the admin's company with the role text shown by the first role row, stored under a
 * fresh id.
 */
fun colleague(name: String, phone: String): User =
    User(server.store.newId(), phone, name, admin.companyId, false, role = "设计师").also { server.store.users[it.id] = it }

/**
 * Seeds a customer whose community is its name with a suffix and whose room is 1-101; the detail
 * tests read the default statusId of 1 as its initial status.
 */
fun customer(name: String, phone: String, statusId: Int = 1, followerId: Int? = null): Item =
    server.putCustomer(admin.companyId, name, phone, community = "${name}家", room = "1-101", statusId = statusId, followerId = followerId)

/**
 * Fails on the !! when no dialog has been shown.
 */
fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!

/** The view under this one showing [text]. */
fun View.withText(text: String): View = find(this) { it is TextView && it.text.toString() == text } ?: error("no \"$text\" in ${texts(this)}")

/** Taps what shows [text]: the nearest view from it upwards that handles clicks. */
fun View.tapText(text: String) {
    var v: View = withText(text)
    // Climbs from the matching text to the first ancestor with a click listener, since a row may
    // handle its click on a container.
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.tap()
}

fun Dialog.tapText(text: String) = window!!.decorView.tapText(text)

fun Dialog.texts() = texts(window!!.decorView)

private fun find(v: View, cond: (View) -> Boolean): View? {
    // Views that are invisible or gone are skipped along with their children, so a hidden copy of
    // the text is never matched.
    if (v.visibility != View.VISIBLE) return null
    if (cond(v)) return v
    // A RecyclerView is laid out first so its rows exist as children before the search goes into
    // them.
    if (v is RecyclerView) rows(v)
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), cond)?.let { return it }
    return null
}
