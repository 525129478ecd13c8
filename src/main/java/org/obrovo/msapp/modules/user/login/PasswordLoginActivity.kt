/*
 * Password login screen that wires its own buttons inline. It validates input, calls
 * LoginPresenter.doPasswordLogin and, on success, opens the main screen and closes the login
 * screens.
 */
package org.obrovo.msapp.modules.user.login

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityPasswordLoginBinding
import org.obrovo.msapp.http.entity.UserEntity
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.user.register.RegisterActivity
import org.obrovo.msapp.widget.ToastUtils

/**
 * Logs in with the phone number and the password (login_type 1).
 */
class PasswordLoginActivity : BaseActivity<ActivityPasswordLoginBinding>(), LoginContact.ILoginView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PasswordLoginActivity::class.java))
        }
    }

    @InjectPresenter
    var presenter: LoginPresenter? = null

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        bindView {
            // Finishing returns to the screen underneath, the SMS-code login when reached from
            // there.
            tvVerifyCodeLogin.setOnClickListener { finish() }
            tvRegisterBtn.setOnClickListener { RegisterActivity.start(this@PasswordLoginActivity) }
            tvLoginBtn.setOnClickListener {
                val phone = etPhoneCode.text.toString()
                // The field named etVerifyCode holds the password on this layout.
                val password = etVerifyCode.text.toString()
                // Same phone rule as LoginActivity.validatePhoneCode; the password only has to be
                // non-empty.
                if (phone.length != 11 || !phone.startsWith("1")) {
                    ToastUtils.show("请输入正确的手机号")
                } else if (password.isEmpty()) {
                    ToastUtils.show("请输入密码")
                } else {
                    presenter?.doPasswordLogin(phone, password)
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Left empty, because this screen never calls fetchVerifyCode.
     */
    override fun setVerifyCodeResult(result: String?) {
    }

    override fun setVerifyCodeFailure(message: String?) {
    }

    override fun setLoginResult(result: UserEntity) {
        MainActivity.start(this)
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, such as the SMS login screen, so back cannot reach them.
        finishAffinity()
    }

    override fun setLoginFailure(message: String?) {
        ToastUtils.show(message ?: "登录失败")
    }
}
