/*
 * Shared steps for the console tests: log in and open the 工作台 tab, add colleagues straight to the
 * store, find fragments and texts, and wait for a value to appear. waitFor and findText build on
 * waitUntil. When nothing turns up, they fail after its timeout instead of returning null.
 */
package org.obrovo.msapp.console

import org.obrovo.msapp.smsLogin
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.console.ConsoleFragment
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.tap
import org.obrovo.msapp.type
import org.obrovo.msapp.waitUntil
import org.robolectric.Robolectric
import server.Store
import server.User


/** Logs in and opens the main screen's 工作台 tab. */
fun openConsole(phone: String = Store.ADMIN_PHONE): ConsoleFragment {
    val main = smsLogin(phone)
    main.requireViewBinding().bottomBarLayout.findText("工作台").tap()
    // The tap only switches tabs. The fragment is returned once it is added and resumed.
    return waitFor { fragment<ConsoleFragment>(main)?.takeIf { it.isResumed } }
}

/** A colleague of the admin's company, stored as the back office would. */
fun colleague(name: String, phone: String, role: String = "设计师", vararg permissions: Int): User {
    val admin = server.store.userByPhone(Store.ADMIN_PHONE)!!
    // The colleague shares the admin's company and gets a fresh id from the store. The vararg
    // permissions become a new mutable set, so tests and the app can change them later.
    return User(server.store.newId(), phone, name, admin.companyId, false, role = role, permissions = permissions.toMutableSet())
        .also { server.store.users[it.id] = it }
}

inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T? =
    activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

fun <T : Any> waitFor(what: String = "value", get: () -> T?): T {
    var value: T? = null
    waitUntil(what) { get().also { value = it } != null }
    // value is non-null here: waitUntil returns only after get gave a non-null value, and value
    // kept it.
    return value!!
}

/** The visible view under this one whose text is [text]. */
fun View.findTextOrNull(text: String): TextView? = when {
    visibility != View.VISIBLE -> null
    this is TextView && this.text.toString() == text -> this
    // Searches depth first in child order, so the first match in that order wins. A hidden parent
    // hides all matches beneath it.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findTextOrNull(text) }
    else -> null
}

fun View.findText(text: String): TextView = waitFor("text $text") { findTextOrNull(text) }
