/*
 * Reads the entered verify code, then starts the activity's phone-code validation with a callback
 * that later hands both values to validateResult.
 */
package org.obrovo.msapp.modules.user.login

import org.obrovo.msapp.databinding.ActivityLoginBinding

/**
 * Validates phone and verify code.
 */
internal class LoginValidationAction(
    val activity: LoginActivity,
    val validateResult: (String, String) -> Unit
) : (ActivityLoginBinding) -> Unit {

    override fun invoke(p1: ActivityLoginBinding) {
        val verifyCode = p1.etVerifyCode.text.toString()
        // The code is read before validation starts, so edits made afterwards are not seen by the
        // callback.
        activity.validatePhoneCode(PhoneCodeCallback(this, verifyCode))
    }
}
