/*
 * TextWatcher that, after every edit, calls the login activity's bindView with
 * SubmitBtnStyleUpdater. beforeTextChanged and onTextChanged are empty, so intermediate changes
 * trigger nothing.
 */
package org.obrovo.msapp.modules.user.login

import android.text.Editable
import android.text.TextWatcher

internal class VerifyCodeTextWatcher(private val initializer: LoginSetupViewInitializer) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        initializer.activity.bindView(SubmitBtnStyleUpdater)
    }
}
