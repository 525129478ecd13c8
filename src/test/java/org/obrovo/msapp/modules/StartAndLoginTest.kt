/*
 * Exercises start-up and login under Robolectric against an in-process test server: the splash
 * screen's routing by the stored login flag, SMS and password login, the update prompt and push id
 * on the main screen, and the return to login when a session expires. Each test drives activities
 * through their view bindings with the tap and type helpers. It then checks what was saved in MMKV
 * under the user file and what the server object recorded. Tests that need a logged-in state begin
 * with smsLogin(), and some reuse the main activity it returns. Asynchronous results are awaited
 * with waitUntil or waitForToast instead of being read right after a tap.
 */
package org.obrovo.msapp.modules

import org.obrovo.msapp.smsLogin
import android.app.AlertDialog
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.admin
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.splash.SplashActivity
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.modules.user.login.PasswordLoginActivity
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.MMKVUtils
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.tap
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Release
import server.Store
import java.time.Duration

@RunWith(MsTestRunner::class)
class StartAndLoginTest {

    /**
     * Builds and sets up a fresh SplashActivity, advances the main looper by three seconds so its
     * delayed routing can run, then returns the class of the activity it started; splash must
     * already be finishing by then.
     */
    private fun splashRoutesTo(): Class<*> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(splash.isFinishing)
        return Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
    }


    /**
     * Before the flag is saved the route is LoginActivity; once KEY_HAS_LOGIN is stored as true, a
     * second splash routes to MainActivity.
     */
    @Test
    fun splashRoutesByTheLoginFlag() {
        assertEquals(LoginActivity::class.java, splashRoutesTo())
        MMKVUtils.saveBool(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_HAS_LOGIN, true)
        assertEquals(MainActivity::class.java, splashRoutesTo())
    }

    @Test
    fun smsLoginStoresTheUserAndItsPermissions() {
        // The server's admin loses one permission before login, so the last permission check shows
        // that a permission the server withholds is reported absent while the others stay present.
        admin.permissions.remove(UserPermissionHelper.PERMISSION_EXAMINE_BUDGET_BALANCE)
        smsLogin()
        assertTrue(MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_HAS_LOGIN))
        assertEquals(admin.id.toString(), MMKVUtils.getString(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_USER_ID))
        assertEquals(Store.ADMIN_PHONE, MMKVUtils.getString(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_USER_PHONE))
        assertTrue(MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_USER_IS_ADMIN))
        assertTrue(MMKVUtils.getString(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_USER_INFO)!!.contains("管理员"))
        assertTrue(UserPermissionHelper.hasCompanyManagerPermission())
        assertTrue(UserPermissionHelper.hasCreateFinanceFlowPermission())
        assertFalse(UserPermissionHelper.hasExamBudgetPermission())
        // The session the login opened goes with later requests.
        assertNotNull(MMKVUtils.getString(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_SESSION_ID)?.takeIf { it.isNotEmpty() })
    }

    @Test
    fun smsLoginRefusesABadPhoneAndAWrongCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = login.requireViewBinding()
        // This number is refused on the client: the toast is read at once without waiting, and the
        // server holds no code for it.
        binding.etPhoneCode.type("2380000000")
        binding.tvGetVerifyCode.tap()
        assertEquals("请输入正确的手机号", lastToast())
        assertNull(server.smsCode("2380000000"))

        binding.etPhoneCode.type(Store.ADMIN_PHONE)
        binding.tvGetVerifyCode.tap()
        waitForToast("验证码已发送")
        // The two-digit code is refused locally. The next attempt uses a four-digit code chosen to
        // differ from the one the server issued (issued "0000" gives "1111", anything else gives
        // "0000"), so it reaches the server and fails there.
        binding.etVerifyCode.type("12")
        binding.tvLoginBtn.tap()
        assertEquals("请输入正确的验证码", lastToast())
        val wrong = if (server.smsCode(Store.ADMIN_PHONE) == "0000") "1111" else "0000"
        binding.etVerifyCode.type(wrong)
        binding.tvLoginBtn.tap()
        waitForToast("验证码错误")
        // After the wrong code the login screen stays open and the login flag stays unset.
        assertFalse(login.isFinishing)
        assertFalse(MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_HAS_LOGIN))
    }

    @Test
    fun passwordLoginAcceptsOnlyThePassword() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewBinding().tvPasswordLogin.tap()
        val page = next(login, PasswordLoginActivity::class.java)
        // On the password page the field named etVerifyCode takes the password.
        val binding = page.requireViewBinding()
        binding.etPhoneCode.type(Store.ADMIN_PHONE)
        binding.etVerifyCode.type("wrong-password")
        binding.tvLoginBtn.tap()
        waitForToast("账号或密码错误")
        assertFalse(page.isFinishing)

        binding.etVerifyCode.type(Store.ADMIN_PASSWORD)
        binding.tvLoginBtn.tap()
        // With the right password the page finishes asynchronously, so the test waits for
        // isFinishing before moving on to MainActivity.
        waitUntil("login") { page.isFinishing }
        next(page, MainActivity::class.java)
        assertTrue(MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_HAS_LOGIN))
        assertTrue(MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_USER_IS_ADMIN))
    }

    @Test
    fun mainScreenOffersANewerVersionAndPostsThePushId() {
        // With the installed build left unchanged, a release with code 11 is expected to count as
        // newer, so a dialog whose title names 1.3.0 must appear.
        server.store.release = Release(11, "1.3.0", "修复若干问题", server.hostUrl + "msapp.apk")
        smsLogin()
        waitUntil("update dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(shadowOf(dialog).title.toString().contains("1.3.0"))
        // The registration id shows up on the server's admin record only once the main screen has
        // posted it.
        waitUntil("registration id") { admin.registrationId != null }
    }

    @Test
    fun mainScreenKeepsQuietWhenTheVersionIsNotNewer() {
        // The release is measured against the installed build, here a newer one than 1.2.0.
        val app = RuntimeEnvironment.getApplication()
        // Installed code 11 against release code 11: equal, so the release is not newer and no
        // dialog may appear.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 11
        server.store.release = Release(11, "1.3.0", "", server.hostUrl + "msapp.apk")
        val main = smsLogin()
        // Waiting for the registration id gives the main screen time for its start-up calls before
        // the absence of a dialog is checked.
        waitUntil("registration id") { admin.registrationId != null }
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(main.isFinishing)
    }

    @Test
    fun anExpiredSessionLeadsBackToLogin() {
        val main = smsLogin()
        // After server.reset() the session saved at login no longer holds.
        server.reset()
        // Any call of the expired session answers code 21.
        main.presenter!!.getUserInfo()
        val app = RuntimeEnvironment.getApplication()
        waitUntil("login screen") { shadowOf(app).peekNextStartedActivity() != null }
        // Only created: it finishes in onCreate, so (as on a device) it is never laid out and
        // its tabs never load.
        val again = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        assertTrue(again.isFinishing)
        // The tabs' own calls of the expired session may lead to the main screen again too.
        val following = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(LoginActivity::class.java.name in following)
    }

    @Test
    fun anExpiredSessionOpensOneLoginScreenForAllItsFailedRequests() {
        val main = smsLogin()
        server.reset()
        // Three failed calls in a row must still lead to a single login screen.
        repeat(3) { main.presenter!!.getUserInfo() }
        val app = RuntimeEnvironment.getApplication()
        waitUntil("login screen") { shadowOf(app).peekNextStartedActivity() != null }
        // Ten short sleeps, each followed by idling the looper, let the late responses of all
        // three calls arrive and post their navigation before any intent is counted.
        repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
        var logins = 0
        // Each MainActivity intent is created, because its onCreate may start further activities
        // that this loop then drains. Only LoginActivity starts are counted, and there must be
        // exactly one.
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            when (intent.component?.className) {
                MainActivity::class.java.name -> Robolectric.buildActivity(MainActivity::class.java, intent).create()
                LoginActivity::class.java.name -> logins++
            }
        }
        assertEquals(1, logins)
    }
}
