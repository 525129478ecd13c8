/*
 * Handles the result of the activity's phone-code validation. It passes the received string and
 * the captured verify code on only when the code has exactly four characters, and otherwise shows
 * a short toast.
 */
package org.obrovo.msapp.modules.user.login

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

internal class PhoneCodeCallback(
    private val parent: LoginValidationAction,
    private val verifyCode: String
) : (String) -> Unit {

    override fun invoke(p1: String) {
        if (!TextUtils.isEmpty(verifyCode) && verifyCode.length == 4) {
            parent.validateResult(p1, verifyCode)
        } else {
            Toast.makeText(parent.activity as Context, "请输入正确的验证码", Toast.LENGTH_SHORT).show()
        }
    }
}
