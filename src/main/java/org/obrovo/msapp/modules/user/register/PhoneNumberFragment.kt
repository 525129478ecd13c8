/*
 * Collects an 11-character phone number and passes it to a callback that the host activity sets.
 * As the text changes, the login button switches between its selected and plain backgrounds, and
 * it looks selected only at exactly 11 characters. A click hands the text on only at that same
 * length. Two tappable spans in the policy line open web pages through WebViewActivity. The host
 * must call setOnLoginBtnClickListener before the user taps, or the default empty lambda drops the
 * number.
 */
package org.obrovo.msapp.modules.user.register

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.PhoneNumberFragmentBinding
import org.obrovo.msapp.supports.WebViewActivity
import org.obrovo.msapp.widget.SpanEntity
import org.obrovo.msapp.widget.setSpannable
import org.jetbrains.anko.support.v4.withArguments

class PhoneNumberFragment: BaseFragment<PhoneNumberFragmentBinding>() {

    companion object {
        @JvmStatic
        fun createFragment(): PhoneNumberFragment {
            return PhoneNumberFragment().withArguments()
        }
    }

    /**
     * Defaults to an empty lambda, so a click that comes before a listener is set does nothing
     * instead of failing.
     */
    private var mOnLoginBtnClickListener: (phoneNumber: String) -> Unit = {}

    override fun initViews(savedInstanceState: Bundle?) {
        bindView {
            flBack.setOnClickListener {
                // Sends back handling to the host activity, which in RegisterActivity either pops
                // the fragment back stack or finishes.
                requireActivity().onBackPressed()
            }
        }
    }

    override fun initData() {
        bindView {

            inputPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only the length is checked here, not the characters. Ten characters shows
                    // the plain background, and eleven shows the selected one.
                    if (s != null && s.length == 11) {
                        bindView {
                            tvLoginBtn.setBackgroundResource(R.drawable.sp_login_btn_selected)
                        }
                    } else {
                        bindView {
                            tvLoginBtn.setBackgroundResource(R.drawable.sp_login_btn)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            // The middle entry is a plain separator, with false and no click block. The two
            // coloured entries pass true plus a handler that opens their page.
            tvPrivacyPolicy.setSpannable(
                    arrayListOf(
                            SpanEntity("妙算服务协议", Color.parseColor("#3C6EF0"), true) {
                                showUserService()
                            },
                            SpanEntity("&", Color.parseColor("#646464"), false),
                            SpanEntity("妙算隐私政策", Color.parseColor("#3C6EF0"), true) {
                                showPrivacyPolicy()
                            }
                    )
            )

            tvLoginBtn.setOnClickListener {
                // An entry of 10 characters passes this non-empty check but fails the length check
                // below, so the listener is not called.
                if (!TextUtils.isEmpty(inputPhoneNumber.text.toString())) {
                    if (inputPhoneNumber.text.length == 11) {
                        mOnLoginBtnClickListener.invoke(inputPhoneNumber.text.toString())
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, so only the last one set receives numbers.
     */
    fun setOnLoginBtnClickListener(onLoginBtnClickListener: (phoneNumber: String) -> Unit) {
        this.mOnLoginBtnClickListener = onLoginBtnClickListener
    }

    private fun showPrivacyPolicy() {
        // Both policy pages open with the same mode constant and trailing argument. Only the title
        // and address differ.
        WebViewActivity.start(requireContext(), "妙算隐私政策", "https://app.example:8090/docs/privacy.html", WebViewActivity.CASE_SHOW_H5_ONLY, 0)
    }

    private fun showUserService() {
        WebViewActivity.start(requireContext(), "妙算服务协议", "https://app.example:8090/docs/service.html", WebViewActivity.CASE_SHOW_H5_ONLY, 0)
    }

    override fun onFirstVisibleUser() {
    }

    override fun onVisibleUser() {
    }

}
