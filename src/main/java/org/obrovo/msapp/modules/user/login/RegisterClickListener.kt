/*
 * Opens the register screen on click, passing the activity held by the login initializer.
 */
package org.obrovo.msapp.modules.user.login

import android.view.View

import org.obrovo.msapp.modules.user.register.RegisterActivity

internal class RegisterClickListener(private val initializer: LoginSetupViewInitializer) : View.OnClickListener {

    override fun onClick(v: View) {
        RegisterActivity.start(initializer.activity)
    }
}
