/*
 * TextWatcher with one action: after every edit it constructs SubmitBtnStyleUpdater with the login
 * binding. The before-change and during-change callbacks are empty, so nothing happens until the
 * edit is complete.
 */
package org.obrovo.msapp.modules.user.login

import android.text.Editable
import android.text.TextWatcher
import org.obrovo.msapp.databinding.ActivityLoginBinding

internal class PhoneCodeTextWatcher(
    private val initializer: LoginSetupViewInitializer,
    private val binding: ActivityLoginBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        SubmitBtnStyleUpdater(binding)
    }
}
