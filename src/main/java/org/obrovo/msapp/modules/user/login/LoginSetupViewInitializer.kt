/*
 * Sets up the login screen when invoked with its view binding, attaching click listeners, text
 * watchers and a clickable policy line. Each handler receives this initializer so it can reach the
 * activity later.
 */
package org.obrovo.msapp.modules.user.login

import android.graphics.Color

import org.obrovo.msapp.databinding.ActivityLoginBinding
import org.obrovo.msapp.widget.SpanEntity
import org.obrovo.msapp.widget.setSpannable

/**
 * Initialize [LoginActivity]  views.
 */
internal class LoginSetupViewInitializer(val activity: LoginActivity) : (ActivityLoginBinding) -> Unit {

    override fun invoke(p1: ActivityLoginBinding) {
        p1.tvPasswordLogin.setOnClickListener(PasswordLoginClickListener(this))
        p1.tvGetVerifyCode.setOnClickListener(VerifyCodeClickListener(this))

        p1.tvLoginBtn.setOnClickListener(LoginClickListener(this))

        // The phone watcher also receives the binding, while the verify-code watcher gets only
        // this initializer.
        p1.etPhoneCode.addTextChangedListener(PhoneCodeTextWatcher(this, p1))
        p1.etVerifyCode.addTextChangedListener(VerifyCodeTextWatcher(this))

        // Builds the policy line from three spans; the two highlighted spans are flagged true and
        // carry actions that open the service and privacy pages through the activity.
        p1.tvPrivacyPolicy.setSpannable(
            arrayListOf(
                SpanEntity("妙算服务协议", Color.parseColor("#3C6EF0"), true, ShowUserServiceAction(this)),
                SpanEntity("&", Color.parseColor("#646464")),
                SpanEntity("妙算隐私政策", Color.parseColor("#3C6EF0"), true, ShowPrivacyPolicyAction(this)),
            )
        )
        p1.tvRegisterBtn.setOnClickListener(RegisterClickListener(this))
    }
}
