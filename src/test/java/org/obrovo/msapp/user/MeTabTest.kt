/*
 * Robolectric tests of the me tab and the screens it opens. Each test starts from an SMS login as
 * the seeded admin and checks started intents, the clipboard, toasts and the server's store.
 * System info arrives asynchronously, so tests that read hotline, wechat or web_url wait until it
 * is filled. The password and logout tests also check effects beyond the screen: which password
 * passwordLogin still accepts, and what MMKV keeps for the user.
 */
package org.obrovo.msapp.user

import org.obrovo.msapp.smsLogin
import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.admin
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.setting.SettingActivity
import org.obrovo.msapp.modules.user.AboutMsActivity
import org.obrovo.msapp.modules.user.BackendSystemActivity
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.modules.user.pwd.SetLoginPwdActivity
import org.obrovo.msapp.modules.user.suggestion.SuggestionActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.MMKVUtils
import org.obrovo.msapp.tap
import org.obrovo.msapp.texts
import org.obrovo.msapp.type
import org.obrovo.msapp.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.SYSTEM_INFO
import server.Store
import server.suggestions

@RunWith(MsTestRunner::class)
class MeTabTest {

    private fun clipboardText(): String {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the first item of the primary clip as text; the !! fails when nothing was copied.
        return clipboard.primaryClip!!.getItemAt(0).text.toString()
    }

    @Test
    fun meTabShowsTheUserAndTheSupportInfo() {
        val us = meTab(smsLogin())
        val shown = texts(us.requireView())
        // The header shows role, phone, company and app version, and the admin avatar is visible
        // for this user.
        assertTrue(shown.containsAll(listOf("管理员", "手机号：${Store.ADMIN_PHONE}", "示例装饰公司", "V1.2.0")))
        assertEquals(View.VISIBLE, us.requireView().findViewById<View>(R.id.ivAdminAvatar).visibility)
        waitUntil("system info") { us.hotline.isNotEmpty() }
        // The fragment's three fields must equal SYSTEM_INFO's values in that map's iteration
        // order.
        assertEquals(listOf(us.hotline, us.wechat, us.web_url), SYSTEM_INFO.values.toList())
    }

    @Test
    fun contactUsCallsTheHotlineOrCopiesTheWechatId() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val main = smsLogin()
        val us = meTab(main)
        waitUntil("system info") { us.hotline.isNotEmpty() }
        us.requireView().findViewById<View>(R.id.itemContactUs).tap()
        // Row 0 of the contact dialog calls the hotline, and row 1 copies the wechat id.
        tapDialogRow(0)
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:${SYSTEM_INFO["hotline"]}", call.dataString)

        // The contact dialog is opened again to make the second choice.
        us.requireView().findViewById<View>(R.id.itemContactUs).tap()
        tapDialogRow(1)
        assertEquals(SYSTEM_INFO["wechat"], clipboardText())
        assertEquals("微信号已复制，请至微信内添加客服", lastToast())
    }

    @Test
    fun rateTheAppOpensTheStoreOrSaysThereIsNone() {
        val main = smsLogin()
        val rate = meTab(main).requireView().findViewById<View>(R.id.itemEvaluation)
        // No activity resolves the market intent yet, so the tap only toasts and starts nothing.
        rate.tap()
        assertEquals("未检测到应用市场", lastToast())
        assertNull(shadowOf(main).nextStartedActivity)

        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.obrovo.msapp"))
        // Registering a resolver for the market URI makes it resolvable, so the same tap now
        // starts it.
        shadowOf(main.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.store"; name = "StoreActivity" }
        })
        rate.tap()
        assertEquals(market.data, shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun setLoginPasswordChangesWhatLoginAccepts() {
        val main = smsLogin()
        meTab(main).requireView().findViewById<View>(R.id.itemSetPwd).tap()
        val page = next(main, SetLoginPwdActivity::class.java)
        page.requireViewBinding().etNewPwd.type("newpass1")
        page.requireViewBinding().etRepeatedNewPwd.type("newpass1")
        page.requireViewBinding().btnSetPwd.tap()
        waitUntil("password set") { page.isFinishing }
        assertEquals("登录密码设置成功", lastToast())
        // admin is the store's user object, so the new password is visible on it directly.
        assertEquals("newpass1", admin.password)
        // After the change, the old seeded password is refused and the new one logs in.
        assertFalse(passwordLogin(Store.ADMIN_PHONE, Store.ADMIN_PASSWORD))
        assertTrue(passwordLogin(Store.ADMIN_PHONE, "newpass1"))
    }

    @Test
    fun setLoginPasswordRefusesAMismatchOrAnotherLength() {
        val main = smsLogin()
        meTab(main).requireView().findViewById<View>(R.id.itemSetPwd).tap()
        val binding = next(main, SetLoginPwdActivity::class.java).requireViewBinding()
        // The mismatch case comes first, then lengths 5 and 19, just outside the allowed range of
        // 6 to 18.
        for ((first, second, toast) in listOf(
            Triple("newpass1", "newpass2", "两次输入的密码不一致，请检查"),
            Triple("12345", "12345", "密码长度需在6到18位之间"),
            Triple("a".repeat(19), "a".repeat(19), "密码长度需在6到18位之间"),
        )) {
            // Toasts are reset so each case reads only its own toast.
            ShadowToast.reset()
            binding.etNewPwd.type(first)
            binding.etRepeatedNewPwd.type(second)
            binding.btnSetPwd.tap()
            assertEquals(toast, lastToast())
        }
        // The always-true wait gives pending work a turn before checking that the password stayed
        // the seeded one.
        waitUntil { true }
        assertEquals(Store.ADMIN_PASSWORD, admin.password)
    }

    @Test
    fun suggestionIsKeptByTheServerAndAnEmptyOneIsNotSent() {
        val main = smsLogin()
        meTab(main).requireView().findViewById<View>(R.id.itemSuggestion).tap()
        val page = next(main, SuggestionActivity::class.java)
        // Submitting with an empty text sends nothing and leaves the page open.
        page.requireViewBinding().tvSubmit.tap()
        waitUntil { true }
        assertFalse(page.isFinishing)
        assertTrue(server.suggestions.isEmpty())

        page.requireViewBinding().etSuggestionDetail.type("希望增加夜间模式")
        page.requireViewBinding().tvSubmit.tap()
        waitUntil("submitted") { page.isFinishing }
        assertEquals("感谢您的反馈，我们会尽快与您联系", lastToast())
        // The server keeps exactly one suggestion, paired with admin's id.
        assertEquals(listOf(admin.id to "希望增加夜间模式"), server.suggestions.map { it.userId to it.content })
    }

    @Test
    fun aboutShowsTheVersionAndOpensItsLinks() {
        val main = smsLogin()
        meTab(main).requireView().findViewById<View>(R.id.itemAbout).tap()
        val about = next(main, AboutMsActivity::class.java)
        assertEquals("版本号：1.2.0", about.requireViewBinding().tvMsVersion.text.toString())
        about.requireViewBinding().tvSeviceProtocol.tap()
        assertWebPage(about, "示例服务协议", "https://service.example:8090/app/service.html")
        about.requireViewBinding().tvPrivacyPolicy.tap()
        assertWebPage(about, "示例隐私政策", "https://service.example:8090/app/privacy.html")
    }

    @Test
    fun backendSystemShowsAndCopiesTheAddress() {
        val main = smsLogin()
        val us = meTab(main)
        // The backend page reads web_url, so the test waits until it has loaded.
        waitUntil("system info") { us.web_url.isNotEmpty() }
        us.requireView().findViewById<View>(R.id.itemBackendSystem).tap()
        val page = next(main, BackendSystemActivity::class.java)
        assertEquals(SYSTEM_INFO["web_url"], page.requireViewBinding().tvUrl.text.toString())
        page.requireViewBinding().tvUrl.tap()
        assertEquals(SYSTEM_INFO["web_url"], clipboardText())
        assertEquals("系统后台网址已复制", lastToast())
    }

    /** After a logout the main screen is restarted with flag 1 and hands over to the login screen. */
    private fun assertBackAtLogin(from: android.app.Activity) {
        // A started intent marks the end of logout; the toast and MMKV are checked only after it.
        waitUntil("logout") { shadowOf(from).peekNextStartedActivity() != null }
        assertEquals("退出登录成功", lastToast())
        // Logout clears the login flag and stores an empty user-info string.
        assertFalse(MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_HAS_LOGIN))
        assertEquals("", MMKVUtils.getString(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_USER_INFO))
        val intent = shadowOf(from).nextStartedActivity
        // The restart carries FLAG_TO_LOGIN in its "flag" extra; 0 is only the default when the
        // extra is absent.
        assertEquals(MainActivity.FLAG_TO_LOGIN, intent.getIntExtra("flag", 0))
        // The main screen finishes in onCreate for the login screen, before it is ever shown.
        val again = Robolectric.buildActivity(MainActivity::class.java, intent).create().get()
        assertTrue(again.isFinishing)
        // The only activity started is the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun logoutAsksThenClearsTheUserAndReturnsToLogin() {
        val main = smsLogin()
        meTab(main).requireView().findViewById<View>(R.id.btnLogout).tap()
        // Logout goes through a confirmation dialog; its confirm button performs the logout.
        latestDialog().findViewById<TextView>(R.id.tvConfirm).tap()
        assertBackAtLogin(main)
    }

    @Test
    fun settingLogsOutTheSameWay() {
        val main = smsLogin()
        SettingActivity.start(main)
        val setting = next(main, SettingActivity::class.java)
        setting.requireViewBinding().tvLogoutBtn.tap()
        // The settings screen logs out without a dialog, and its restart intent is read from the
        // settings activity.
        assertBackAtLogin(setting)
    }
}
