/*
 * Centered popup that asks the user to confirm a deletion, showing a caller-supplied title and
 * message. Cancel only closes it. Confirm closes it and then runs the callback.
 */
package org.obrovo.msapp.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

import org.obrovo.msapp.R

class DeleteConfirmDialog(context: Context, private val title: String, private val message: String, private val confirm: () -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvMessage).text = message
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(View.OnClickListener { dismiss() })
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Dismissing comes first, so the callback runs after the popup has started closing.
            dismiss()
            confirm()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_confirm
    }
}
