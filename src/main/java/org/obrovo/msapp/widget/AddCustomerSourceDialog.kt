/*
 * Centered popup that asks the user for one line of text, with the title, the input hint and a
 * result callback all supplied by the caller. The add button passes the typed text to the callback
 * and closes the popup, while the cancel button only closes it.
 */
package org.obrovo.msapp.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

import org.obrovo.msapp.R

class AddCustomerSourceDialog(context: Context, private val title: String, private val hint: String, private val onAddNewItem: (String) -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.add_customer_source_dialog
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val inputSource = findViewById<EditText>(R.id.inputSource)

        findViewById<TextView>(R.id.tvAddTitle).setText(title)

        inputSource.hint = hint
        findViewById<TextView>(R.id.tvAddNew).setOnClickListener(View.OnClickListener {
            // Empty input keeps the popup open and shows the hint text again through ToastUtils.
            // Only a zero-length string counts as empty, so text made only of spaces is accepted
            // and passed on.
            if (TextUtils.isEmpty(inputSource.text.toString())) {
                ToastUtils.show(hint)
            } else {
                onAddNewItem.invoke(inputSource.text.toString())
                dismiss()
            }
        })

        findViewById<TextView>(R.id.tvCancel).setOnClickListener(View.OnClickListener {
            dismiss()
        })
    }
}
