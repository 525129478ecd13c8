/*
 * Centered confirmation popup for submitting a customer. Its confirm button runs the caller's
 * callback.
 */
package org.obrovo.msapp.widget

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

import org.obrovo.msapp.R

class CustomerSubmitDialog(context: Context, private val confirm: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The popup closes before the callback runs.
            dismiss()
            confirm()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_customer_submit
    }
}
