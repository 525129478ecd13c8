/*
 * Click handler that runs validatePhoneCode on the login activity and passes fetchVerifyCode as
 * the callback, which receives the value validation hands it.
 */
package org.obrovo.msapp.modules.user.login

import android.view.View

internal class VerifyCodeClickListener(private val initializer: LoginSetupViewInitializer) : View.OnClickListener {

    /**
     * Asks for an SMS code once the typed phone number is valid.
     */
    override fun onClick(v: View) {
        initializer.activity.validatePhoneCode { initializer.activity.fetchVerifyCode(it) }
    }
}
