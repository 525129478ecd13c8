/*
 * SMS-code login screen. View wiring goes to LoginSetupViewInitializer, whose listeners call the
 * public methods here. These forward to LoginPresenter, and its results return through the
 * ILoginView callbacks below.
 */
package org.obrovo.msapp.modules.user.login

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityLoginBinding
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.supports.WebViewActivity
import org.obrovo.msapp.widget.ToastUtils

/**
 * Logs in with the phone number and an SMS code; the password login is one tap away.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(), LoginContact.ILoginView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    @InjectPresenter
    var presenter: LoginPresenter? = null

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The initializer keeps this activity as its activity, which LoginClickListener uses to
        // reach submitLogin.
        bindView(LoginSetupViewInitializer(this))
    }

    override fun initData() {
    }

    /**
     * Hands the typed phone number on when it is 11 digits starting with 1, else refuses it.
     */
    fun validatePhoneCode(callback: (String) -> Unit) {
        // Only the length and the first character are checked: 13812345678 passes, 23812345678
        // fails, and a shorter entry fails on length.
        val phone = requireViewBinding().etPhoneCode.text.toString()
        if (phone.length == 11 && phone.startsWith("1")) {
            callback(phone)
        } else {
            ToastUtils.show("请输入正确的手机号")
        }
    }

    /**
     * Does nothing while the presenter is null.
     */
    fun fetchVerifyCode(phone: String) {
        presenter?.fetchVerifyCode(phone)
    }

    fun submitLogin(phone: String, verifyCode: String) {
        presenter?.submitLogin(phone, verifyCode)
    }

    /**
     * Both document pages open in WebViewActivity's page-only mode, with 0 as the last argument.
     */
    fun showUserService() {
        WebViewActivity.start(this, "妙算服务协议", "https://app.example:8090/docs/service.html", WebViewActivity.CASE_SHOW_H5_ONLY, 0)
    }

    fun showPrivacyPolicy() {
        WebViewActivity.start(this, "妙算隐私政策", "https://app.example:8090/docs/privacy.html", WebViewActivity.CASE_SHOW_H5_ONLY, 0)
    }

    /**
     * The result value is unused; only the fact of success is shown.
     */
    override fun setVerifyCodeResult(result: String?) {
        ToastUtils.show("验证码已发送")
    }

    override fun setVerifyCodeFailure(message: String?) {
        ToastUtils.show(message ?: "验证码发送失败")
    }

    /**
     * Opens the main screen with flag 0 and closes this one, so back does not return to login.
     */
    override fun setLoginResult(result: UserEntity) {
        MainActivity.start(this)
        finish()
    }

    override fun setLoginFailure(message: String?) {
        ToastUtils.show(message ?: "登录失败")
    }
}
