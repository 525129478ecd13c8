/*
 * Shows a backend system address passed in through the intent and copies it to the clipboard when
 * it is tapped. start stores the url under KEY_WEB_URL. initViews reads it back once and uses that
 * same value for both the label and the copied clip.
 */
package org.obrovo.msapp.modules.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.msapp.databinding.ActivityBackendSystemBinding
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.internals.AnkoInternals

class BackendSystemActivity : BaseActivity<ActivityBackendSystemBinding>() {


    companion object {
        const val KEY_WEB_URL = "web_url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(AnkoInternals.createIntent(context, BackendSystemActivity::class.java, arrayOf(KEY_WEB_URL to url)))
        }
    }

    override fun initData() {
    }

    override fun initViews() {
        // This is null when the extra is missing, and the label then shows nothing.
        val url = intent.getStringExtra(KEY_WEB_URL)
        bindView {
            tvUrl.text = url

            ivBlackBack.setOnClickListener { onBackPressed() }

            tvUrl.setOnClickListener {
                val clipboardManager = getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label is only the clip's description, and the copied text is the url.
                val clipData = ClipData.newPlainText("Label", url)
                clipboardManager.setPrimaryClip(clipData)
                ToastUtils.show("系统后台网址已复制")
            }
        }
    }


}
