/*
 * Login button handler. It reaches its activity through the initializer and runs a validation
 * action whose success callback submits the login.
 */
package org.obrovo.msapp.modules.user.login

import android.view.View

internal class LoginClickListener(private val initializer: LoginSetupViewInitializer) : View.OnClickListener {

    /**
     * Validates the phone and the code, then logs in with them.
     */
    override fun onClick(v: View) {
        val activity = initializer.activity
        activity.bindView(LoginValidationAction(activity) { phone, code -> activity.submitLogin(phone, code) })
    }
}
