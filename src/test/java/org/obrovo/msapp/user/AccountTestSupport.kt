/*
 * Helpers shared by the account tests drive the login, me tab and dialog UI the same way each
 * time. Each one waits for asynchronous results before it returns or acts. passwordLogin clears
 * earlier toasts first, so its wait reacts only to this attempt's answer. latestDialog and
 * tapDialogRow wait for the dialog and for the wanted row's view holder before touching them.
 */
package org.obrovo.msapp.user

import org.obrovo.msapp.smsLogin
import android.app.Activity
import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.obrovo.msapp.R
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.modules.user.login.PasswordLoginActivity
import org.obrovo.msapp.modules.user.us.UsFragment
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.WebViewActivity
import org.obrovo.msapp.tap
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.Store


/** The main screen's 我的 tab, shown. */
fun meTab(main: MainActivity): UsFragment {
    // Page 5 of the pager holds the me tab. The wait requires the fragment to be resumed, not
    // merely attached, before it is returned.
    main.requireViewBinding().viewPager.currentItem = 5
    waitUntil("me tab") { main.supportFragmentManager.fragments.any { it is UsFragment && it.isResumed } }
    return main.supportFragmentManager.fragments.filterIsInstance<UsFragment>().single()
}

/** Tries a password login through the login screens; true when it reached the main screen. */
fun passwordLogin(phone: String, password: String): Boolean {
    ShadowToast.reset()
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.requireViewBinding().tvPasswordLogin.tap()
    val page = next(login, PasswordLoginActivity::class.java)
    page.requireViewBinding().etPhoneCode.type(phone)
    page.requireViewBinding().etVerifyCode.type(password)
    page.requireViewBinding().tvLoginBtn.tap()
    // The wait ends on either outcome: the page finishes on success, or the wrong-credentials
    // toast appears.
    waitUntil("login answer") { page.isFinishing || org.obrovo.msapp.lastToast() == "账号或密码错误" }
    return page.isFinishing
}

/**
 * The !! fails if no dialog was ever shown; otherwise the call waits until the latest dialog is
 * showing.
 */
fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { waitUntil("dialog") { it.isShowing } }

/** Taps row [position] of the bottom-sheet list in the latest dialog. */
fun tapDialogRow(position: Int) {
    val list = latestDialog().findViewById<RecyclerView>(R.id.rvDialogContent)
    // A view holder exists only after the list has bound that position, so the wait comes before
    // the tap.
    waitUntil("dialog rows") { list.findViewHolderForAdapterPosition(position) != null }
    list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
}

/** Taps the clickable span labelled [label]. */
fun TextView.tapSpan(label: String) {
    val text = text as Spanned
    // The index in the middle of the label lies inside its span. For example, a 6-character label
    // at index 10 gives 13.
    val middle = text.indexOf(label) + label.length / 2
    text.getSpans(middle, middle, ClickableSpan::class.java).first().onClick(this)
}

/** Asserts that [from] opened WebViewActivity (case 1) with [title] on [url]. */
fun assertWebPage(from: Activity, title: String, url: String) {
    val page = next(from, WebViewActivity::class.java)
    assertEquals(title, page.requireViewBinding().tvTitle.text.toString())
    // The shadow WebView records the last URL loaded, which is what the page was asked to show.
    assertEquals(url, shadowOf(page.requireViewBinding().webView).lastLoadedUrl)
}
