/*
 * Centered popup that asks the user to approve something. Cancel only closes it, while the agree
 * button closes it and then runs the callback.
 */
package org.obrovo.msapp.widget

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

import org.obrovo.msapp.R

class ExamineDialog(context: Context, private val agree: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }

        // Only this button triggers the callback, and only after dismiss is called.
        findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            dismiss()
            agree()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_examine
    }
}
