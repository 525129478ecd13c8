/*
 * Centered popup that shows a message with cancel and confirm buttons. Both buttons dismiss it,
 * and only confirm then runs the callback.
 */
package org.obrovo.msapp.widget

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

import org.obrovo.msapp.R

class VerifyCodeConfirmDialog(context: Context,private val message:String,private val confirm: () -> Unit):CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()

    }

    override fun initPopupContent() {
        super.initPopupContent()

        findViewById<TextView>(R.id.tvMessage).text = message

        findViewById<TextView>(R.id.tvCancel).setOnClickListener{

            dismiss()

        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener{

            //验证码确认
            dismiss()

            // Runs after dismiss, so the callback starts while the dialog is closing.
            confirm()

        }


    }

    override fun getImplLayoutId(): Int {

        return R.layout.dialog_verify_code_confirm

    }
}
