/*
 * Centered popup that shows an error title and message, with a single button that only closes it.
 * It takes no callback, so closing it reports nothing back to the caller.
 */
package org.obrovo.msapp.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

import org.obrovo.msapp.R

class ErrorTipDialog(context: Context, private val title: String, private val message: String?) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.tvTitle).text = title
        // message is nullable, and a null value leaves the message view blank.
        findViewById<TextView>(R.id.tvMessage).text = message
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener(View.OnClickListener { dismiss() })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_error_tip
    }
}
