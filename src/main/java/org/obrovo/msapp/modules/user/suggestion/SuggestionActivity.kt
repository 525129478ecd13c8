/*
 * Runs the feedback screen. The text field's contents set the submit button's colors, and a tap
 * sends non-empty text to the presenter. The presenter answers through onSubmitSuccess, which
 * shows a toast and closes the screen, or onSubmitFailed, which shows a toast and leaves the
 * screen open so the user can try again.
 */
package org.obrovo.msapp.modules.user.suggestion

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.JvmStatic
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.ActivitySuggestionBinding
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.internals.AnkoInternals

class SuggestionActivity : BaseActivity<ActivitySuggestionBinding>(), SuggestionContact.ISuggestionView {


    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens this screen with Anko's createIntent and an empty array of extras, so the
            // activity gets no arguments.
            context.startActivity(AnkoInternals.createIntent(context, SuggestionActivity::class.java, arrayOf()))
        }
    }

    @InjectPresenter
    var mPresenter: SuggestionPresenter? = null

    override fun initViews() {
        bindView {
            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
            // Only the button's look changes here; the button stays clickable, which is why the
            // click handler checks the text again.
            etSuggestionDetail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                        // The text color is the same in both branches, so only the background
                        // shows whether there is text to submit.
                        tvSubmit.setBackgroundColor(Color.parseColor("#3C6EF0"))
                        tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        tvSubmit.setBackgroundColor(Color.parseColor("#DCDCDC"))
                        tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })

            tvSubmit.setOnClickListener {
                // Text of only spaces still passes this check, because only zero length is
                // rejected.
                if (etSuggestionDetail.text.isNotEmpty()) {
                    mPresenter?.submitSuggestion(etSuggestionDetail.text.toString())
                }
            }
        }
    }


    override fun initData() {
    }

    override fun onSubmitSuccess() {
        ToastUtils.show("感谢您的反馈，我们会尽快与您联系")
        finish()
    }

    override fun onSubmitFailed(msg: String) {
        // The msg argument is not shown; the toast always uses this fixed message.
        ToastUtils.show("提交失败，请稍后重新提交或者联系客服")
    }
}
