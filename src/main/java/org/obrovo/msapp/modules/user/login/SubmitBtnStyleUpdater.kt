/*
 * Switches the login button between its selected and normal backgrounds, depending on whether both
 * input fields look complete. It only changes the styling, not click handling.
 */
package org.obrovo.msapp.modules.user.login

import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityLoginBinding

/**
 * Update login button style(Background).
 */
internal object SubmitBtnStyleUpdater : (ActivityLoginBinding) -> Unit {
    override fun invoke(p1: ActivityLoginBinding) {
        val phone = p1.etPhoneCode.text.toString()
        val verifyCode = p1.etVerifyCode.text.toString()
        // For example, "13800000000" (11 characters, leading 1) with "1234" selects; a phone
        // starting with 2 or a three-character code gives the normal background.
        if (phone.length == 11 && phone.startsWith("1") && verifyCode.length == 4) {
            p1.tvLoginBtn.setBackgroundResource(R.drawable.sp_login_btn_selected)
        } else {
            p1.tvLoginBtn.setBackgroundResource(R.drawable.sp_login_btn)
        }
    }
}
