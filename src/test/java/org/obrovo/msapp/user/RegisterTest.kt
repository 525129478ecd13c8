/*
 * Robolectric tests of registration. The flow swaps fragments in one container of
 * RegisterActivity: phone number, then verification code, then user and company details. step
 * waits until the container holds the wanted fragment type, and enterPhone chains the first two
 * steps. The SMS code is read back from the server only after the sent toast. Tests check the new
 * user and company in the store, the login state in MMKV, the resend countdown, and each refusal.
 */
package org.obrovo.msapp.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.R
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.modules.user.register.PerfectInformationFragment
import org.obrovo.msapp.modules.user.register.PhoneNumberFragment
import org.obrovo.msapp.modules.user.register.RegisterActivity
import org.obrovo.msapp.modules.user.register.VerifyCodeFragment
import org.obrovo.msapp.next
import org.obrovo.msapp.server
import org.obrovo.msapp.supports.MMKVUtils
import org.obrovo.msapp.supports.UserPermissionHelper
import org.obrovo.msapp.tap
import org.obrovo.msapp.type
import org.obrovo.msapp.waitForToast
import org.obrovo.msapp.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Store
import java.time.Duration

@RunWith(MsTestRunner::class)
class RegisterTest {

    /**
     * This 11-digit phone is not in the store. The short-phone case drops its last digit.
     */
    private val phone = "13912345678"

    /** The register screen, opened from the login screen's register link. */
    private fun openRegister(): RegisterActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.requireViewBinding().tvRegisterBtn.tap()
        return next(login, RegisterActivity::class.java)
    }

    /**
     * T is reified so the container's fragment can be type-checked at run time, and the wait is
     * named after that class.
     */
    private inline fun <reified T : Fragment> RegisterActivity.step(): T {
        waitUntil(T::class.java.simpleName) { supportFragmentManager.findFragmentById(R.id.fragment_container) is T }
        return supportFragmentManager.findFragmentById(R.id.fragment_container) as T
    }

    /** Types the phone on the first step and waits for the code step and its SMS request. */
    private fun RegisterActivity.enterPhone(number: String): VerifyCodeFragment {
        step<PhoneNumberFragment>().requireView().findViewById<EditText>(R.id.inputPhoneNumber).type(number)
        // The fragment is fetched again by step for each action rather than held, so each action
        // uses the fragment currently in the container.
        step<PhoneNumberFragment>().requireView().findViewById<View>(R.id.tvLoginBtn).tap()
        return step()
    }

    private fun VerifyCodeFragment.enterCode(code: String) =
        requireView().findViewById<EditText>(R.id.inputReal).type(code)

    @Test
    fun registerMakesANewCompanyAndItsAdminWhoCanLogIn() {
        val register = openRegister()
        // The code is taken from the server only after the sent toast, once the request has been
        // answered.
        register.enterPhone(phone).enterCode(run { waitForToast("验证码已发送"); server.smsCode(phone)!! })
        val info = register.step<PerfectInformationFragment>().requireView()
        info.findViewById<EditText>(R.id.inputUsername).type("张三")
        info.findViewById<EditText>(R.id.inputCompName).type("三和装饰")
        info.findViewById<EditText>(R.id.inputPassword).type("zhang123")
        info.findViewById<View>(R.id.tvLoginBtn).tap()
        waitUntil("registered") { register.isFinishing }
        assertEquals("注册成功", lastToast())
        next(register, MainActivity::class.java)

        val user = server.store.userByPhone(phone)!!
        assertEquals("张三", user.name)
        assertEquals("三和装饰", server.store.companies[user.companyId]!!.name)
        assertTrue(user.isAdmin)
        // The new user's id is stored as a string, and the login flag and manager permission show
        // the user as logged in.
        assertEquals(user.id.toString(), MMKVUtils.getString(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_USER_ID))
        assertTrue(MMKVUtils.getBool(MMKVUtils.FILE_NAME_USER, MMKVUtils.KEY_HAS_LOGIN))
        assertTrue(UserPermissionHelper.hasCompanyManagerPermission())
        // The password chosen during registration works for a password login.
        assertTrue(passwordLogin(phone, "zhang123"))
    }

    @Test
    fun backFromTheInformationStepShowsTheCodeStepAlone() {
        val register = openRegister()
        register.enterPhone(phone).enterCode(run { waitForToast("验证码已发送"); server.smsCode(phone)!! })
        register.step<PerfectInformationFragment>()
        // Going back pops the information step. The child count of 1 shows its view was removed,
        // not just covered.
        register.onBackPressed()
        assertTrue(register.step<Fragment>() is VerifyCodeFragment)
        assertEquals(1, register.findViewById<ViewGroup>(R.id.fragment_container).childCount)
    }

    @Test
    fun theCodeIsSentAgainOnceTheCountdownEnds() {
        val codeStep = openRegister().enterPhone(phone)
        waitForToast("验证码已发送")
        // The first code is removed so the final wait can only see a code from the resend.
        server.store.smsCodes.remove(phone)
        val resend = codeStep.requireView().findViewById<TextView>(R.id.tvGetVerifyCode)
        // Sixty seconds of looper time run out the countdown and restore the resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("发送验证码", resend.text.toString())
        resend.tap()
        waitUntil("a new code") { server.smsCode(phone) != null }
    }

    @Test
    fun registerRefusesAShortOrRegisteredPhoneAndAWrongCode() {
        val register = openRegister()
        val first = register.step<PhoneNumberFragment>()
        first.requireView().findViewById<EditText>(R.id.inputPhoneNumber).type("1391234567")
        first.requireView().findViewById<View>(R.id.tvLoginBtn).tap()
        // A 10-digit phone never leaves the first step.
        waitUntil { true }
        assertTrue(register.step<Fragment>() is PhoneNumberFragment)

        // A registered phone gets no code: the server refuses it.
        register.enterPhone(Store.ADMIN_PHONE)
        // The latest dialog closing marks the server's answer.
        waitUntil("refusal") { !ShadowDialog.getLatestDialog().isShowing }
        assertNull(server.smsCode(Store.ADMIN_PHONE))
        assertTrue(lastToast() != "验证码已发送")
        // Going back returns to the phone step for the next attempt.
        register.onBackPressed()

        val codeStep = register.enterPhone(phone)
        waitForToast("验证码已发送")
        // Whichever of the two codes differs from the real one is used as the wrong code.
        val wrong = if (server.smsCode(phone) == "0000") "1111" else "0000"
        codeStep.enterCode(wrong)
        waitForToast("验证码不正确")
        assertTrue(register.step<Fragment>() is VerifyCodeFragment)
        // A wrong code keeps the code step open and creates no user.
        assertNull(server.store.userByPhone(phone))
    }

    @Test
    fun privacyLinksOpenTheirPagesInTheWebView() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Each label is a clickable span inside one text view, and tapping it opens the matching
        // web page. The register screen's phone step repeats the same links.
        login.requireViewBinding().tvPrivacyPolicy.tapSpan("妙算服务协议")
        assertWebPage(login, "妙算服务协议", "https://app.example:8090/docs/service.html")
        login.requireViewBinding().tvPrivacyPolicy.tapSpan("妙算隐私政策")
        assertWebPage(login, "妙算隐私政策", "https://app.example:8090/docs/privacy.html")

        login.requireViewBinding().tvRegisterBtn.tap()
        val register = next(login, RegisterActivity::class.java)
        val links = register.step<PhoneNumberFragment>().requireView().findViewById<TextView>(R.id.tvPrivacyPolicy)
        links.tapSpan("妙算服务协议")
        assertWebPage(register, "妙算服务协议", "https://app.example:8090/docs/service.html")
        links.tapSpan("妙算隐私政策")
        assertWebPage(register, "妙算隐私政策", "https://app.example:8090/docs/privacy.html")
    }
}
