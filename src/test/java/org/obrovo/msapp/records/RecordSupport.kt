/*
 * Shared helpers for the record tests: logging in, seeding customers and stored files, building
 * the activity a screen started, and answering image pickers and choice dialogs. Robolectric only
 * records started activities and pickers, so nextController and pickImage consume those records
 * and build or answer them by hand.
 */
package org.obrovo.msapp.records

import org.obrovo.msapp.logIn
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.obrovo.msapp.admin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.Item
import server.StoredFile
import server.Store
import java.io.File

/** Like waitUntil, letting the clock run so that layout passes and animations happen meanwhile. */
fun waitShown(what: String, condition: () -> Boolean) = waitUntil(what) {
    // Each poll moves the main looper clock forward by 50 ms.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    condition()
}

/** Logs the admin in through the login screen (the session the app keeps). */
fun login() {
    logIn()
}

/**
 * The customer is stored by its id under the admin's company.
 */
fun seedCustomer(name: String = "张三"): Item =
    server.store.newItem(admin.companyId, mapOf("customer_name" to name, "customer_phone" to "13900000001"))
        .also { server.store.customers[it.id] = it }

/** A file stored on the server as if uploaded; returns its key. */
fun seedFile(name: String): String = "files/seed/$name".also { server.store.files[it] = StoredFile(name, "image/png", png()) }

fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
    // A 4×4 bitmap compressed to PNG, a valid image for both upload and display.
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
}.toByteArray()

/** The activity [from] started next, as a controller, created and resumed. */
fun <T : Activity> nextController(from: Activity, type: Class<T>): ActivityController<T> {
    // Consumes the next started intent and fails if there is none or it names another class.
    val intent = shadowOf(from).nextStartedActivity ?: error("no activity started")
    check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
    return Robolectric.buildActivity(type, intent).setup()
}

fun app() = RuntimeEnvironment.getApplication()

/** A plain activity to start screens from, as the customer's detail would. */
fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

/** Picks [name] (a small PNG in the cache dir) as the answer to the picker [activity] started. */
fun pickImage(activity: Activity, name: String) {
    // The file in the activity's cache dir is handed back as a file Uri in the picker's result.
    val file = File(activity.cacheDir, name).apply { writeBytes(png()) }
    val started = shadowOf(activity).nextStartedActivityForResult ?: error("no picker started")
    // Only a GET_CONTENT picker is answered.
    check(started.intent.action == Intent.ACTION_GET_CONTENT) { "started ${started.intent}" }
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}

/** Taps the row with [text] in the popup shown last (a choice dialog such as 拍照/相册). */
fun tapInDialog(text: String) {
    waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    val root = dialog.window!!.decorView
    // The dialog's rows may appear only after it shows, so the text is waited for too.
    waitUntil("'$text' in dialog") { findText(root, text) != null }
    var view: View? = findText(root, text)
    // The matching text may sit inside a clickable row, so the search walks up the parents to the
    // first view with a click listener.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.tap()
}

/**
 * Depth-first search that returns the first TextView whose text matches exactly, or null.
 */
fun findText(view: View, text: String): TextView? = when (view) {
    is TextView -> view.takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}
