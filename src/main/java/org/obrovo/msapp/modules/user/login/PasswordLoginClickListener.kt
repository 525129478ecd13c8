/*
 * Click handler that opens PasswordLoginActivity, using the activity held by the
 * LoginSetupViewInitializer it was given.
 */
package org.obrovo.msapp.modules.user.login

import android.view.View

internal class PasswordLoginClickListener(private val initializer: LoginSetupViewInitializer) : View.OnClickListener {

    /**
     * Opens the password login screen.
     */
    override fun onClick(v: View) {
        PasswordLoginActivity.start(initializer.activity)
    }
}
