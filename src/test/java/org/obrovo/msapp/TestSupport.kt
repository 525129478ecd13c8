/*
 * Gives the app tests a small driver: run the main looper until a condition holds, type into and
 * tap views, read toasts and texts, and build whatever activity a screen started. logIn walks the
 * real SMS login and reads back the code the server recorded. smsLogin follows logIn to the main
 * screen. The server and admin getters look their values up on each access, so they follow the
 * data that the runner resets before every test.
 */
package org.obrovo.msapp

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.fail
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextWrapper
import org.robolectric.shadows.ShadowToast
import server.MsServer
import server.Store
import server.User

val server: MsServer get() = MsTestRunner.SERVER

/** Runs the main looper until [condition] holds, while the app's requests come back. */
fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The deadline is checked after the condition, so a condition that holds at the last moment
    // still passes. fail throws, which ends the loop.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle runs what is already due on the main thread. The short sleep after it lets replies
        // from other threads arrive and post their work.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/**
 * Throws ClassCastException when the view is not an EditText.
 */
fun View.type(text: String) = (this as EditText).setText(text)

/**
 * performClick returns false when the view has no click listener, which fails the test here
 * instead of doing nothing.
 */
fun View.tap() = check(performClick()) { "click not handled" }

/** A finger's tap at this view's centre, sent to its window, which hands it to whatever is on top there. */
fun View.fingerTap() {
    val at = IntArray(2).also { getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Coordinates are window-relative: a 100-pixel-wide view at x 40 is hit at 90. Both events
        // go to the root view, so the window's hit testing picks the receiver, which may be an
        // overlay and not this view.
        rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + width / 2f, at[1] + height / 2f, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

fun waitForToast(text: String) = waitUntil("toast $text") { lastToast() == text }

/** The activity started next (from [from] or the application), created and resumed. */
fun <T : Activity> next(from: ContextWrapper, type: Class<T>): T {
    // Reads the next activity recorded as started from this context. Fails when none was started
    // or when it is of another class.
    val intent = Shadow.extract<ShadowContextWrapper>(from).nextStartedActivity ?: error("no activity started")
    check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
    // setup takes the activity through create, start and resume and makes it visible.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** All texts of the visible TextViews under [view]. */
fun texts(view: View): List<String> = when {
    // A view that is invisible or gone hides its whole subtree. Empty texts are dropped, and
    // EditTexts and buttons count as TextViews.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Logs [phone]'s user in with an SMS code through the real login screen; returns that screen, finished. */
fun logIn(phone: String = Store.ADMIN_PHONE): LoginActivity {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    val binding = login.requireViewBinding()
    binding.etPhoneCode.type(phone)
    binding.tvGetVerifyCode.tap()
    // The code is read from the server's record, not from any message on the device.
    waitUntil("sms code") { server.smsCode(phone) != null }
    binding.etVerifyCode.type(server.smsCode(phone)!!)
    binding.tvLoginBtn.tap()
    // The login screen finishing itself is the sign that the login succeeded.
    waitUntil("login") { login.isFinishing }
    return login
}

/** Logs in as [logIn] does; returns the main screen it opened. */
fun smsLogin(phone: String = Store.ADMIN_PHONE): MainActivity = next(logIn(phone), MainActivity::class.java)

/**
 * Looked up afresh on each access, because the store's users are replaced by the reset before each
 * test.
 */
val admin: User get() = server.store.userByPhone(Store.ADMIN_PHONE)!!
