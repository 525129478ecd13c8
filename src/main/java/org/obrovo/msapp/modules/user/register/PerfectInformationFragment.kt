/*
 * Fragment view for the final registration step, wired to PerfectInformationPresenter through
 * @InjectPresenter. The phone number comes in as a fragment argument read in onCreate. The submit
 * button validates the three inputs, shows a progress dialog and calls postRegister. The presenter
 * answers through showRegisterSuccess or showRegisterFailure, and both close the dialog. The
 * agreement links open web pages in WebViewActivity.
 */
package org.obrovo.msapp.modules.user.register

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import org.obrovo.commons.loading.MProgressDialog
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.PerfectInformationFragmentBinding
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.supports.WebViewActivity
import org.obrovo.msapp.widget.SpanEntity
import org.obrovo.msapp.widget.ToastUtils
import org.obrovo.msapp.widget.setSpannable
import org.jetbrains.anko.support.v4.withArguments

/**
 * Last step of registration: the user's name, company and login password are sent together with
 * the phone number verified in the earlier steps. On success the main screen opens and the
 * registration screen closes.
 */
class PerfectInformationFragment : BaseFragment<PerfectInformationFragmentBinding>(),
    PerfectInformationContact.IPerfectInformationView {

    companion object {
        private const val KEY_PHONE_CODE = "phoneCode"

        @JvmStatic
        fun createFragment(phoneCode: String): PerfectInformationFragment {
            // Same key as VerifyCodeFragment, so the number survives fragment recreation.
            return PerfectInformationFragment().withArguments(
                KEY_PHONE_CODE to phoneCode
            )
        }
    }

    private var phoneCode: String? = null

    @InjectPresenter
    var presenter: PerfectInformationPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns null if the key is absent; phoneCode then stays null.
        requireArguments().getString(KEY_PHONE_CODE).let {
            this.phoneCode = it
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        bindView {
            flBack.setOnClickListener {
                requireActivity().onBackPressed()
            }

            // Builds one line from three spans: two link-styled, clickable agreement titles joined
            // by a plain separator, with each title opening its own page.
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
                submitRegister()
            }
        }
    }

    override fun initData() {
    }

    /**
     * Name and company must not be blank, and the password must be 6 to 18 characters, the same
     * range SetLoginPwdActivity accepts. The first failing check shows a toast and nothing is sent.
     */
    private fun submitRegister() {
        bindView {
            // Name and company are trimmed, so whitespace-only input counts as empty. The password
            // is not trimmed, so spaces count toward its length: " 12345" has 6 characters and
            // passes.
            val userName = inputUsername.text.toString().trim()
            val companyName = inputCompName.text.toString().trim()
            val password = inputPassword.text.toString()
            when {
                TextUtils.isEmpty(userName) -> ToastUtils.show("请输入姓名")
                TextUtils.isEmpty(companyName) -> ToastUtils.show("请输入公司名称")
                TextUtils.isEmpty(password) -> ToastUtils.show("请输入密码")
                password.length < 6 || password.length > 18 -> ToastUtils.show("密码长度需在6到18位之间")
                else -> {
                    // The dialog opened here is closed by showRegisterSuccess, showRegisterFailure
                    // or onDestroyView.
                    MProgressDialog.showProgress(requireContext(), "加载中...")
                    presenter?.postRegister(phoneCode, userName, companyName, password)
                }
            }
        }
    }

    /**
     * Both agreement pages open in WebViewActivity with CASE_SHOW_H5_ONLY, titled with the
     * agreement's name.
     */
    private fun showPrivacyPolicy() {
        WebViewActivity.start(requireContext(), "妙算隐私政策", "https://app.example:8090/docs/privacy.html", WebViewActivity.CASE_SHOW_H5_ONLY, 0)
    }

    private fun showUserService() {
        WebViewActivity.start(requireContext(), "妙算服务协议", "https://app.example:8090/docs/service.html", WebViewActivity.CASE_SHOW_H5_ONLY, 0)
    }

    override fun onFirstVisibleUser() {
    }

    override fun onVisibleUser() {
    }

    override fun showRegisterSuccess() {
        MProgressDialog.dismissProgress()
        ToastUtils.show("注册成功")
        // finishAffinity closes this activity and the ones below it with the same affinity in the
        // task, so Back from the main screen does not return to registration.
        MainActivity.start(requireContext())
        requireActivity().finishAffinity()
    }

    override fun showRegisterFailure(message: String?) {
        MProgressDialog.dismissProgress()
        // A null or empty server message falls back to the generic failure text.
        ToastUtils.show(if (message.isNullOrEmpty()) "注册失败" else message)
    }

    override fun onDestroyView() {
        // The presenter may end without calling back (e.g. an empty result), so the dialog must
        // not outlive this screen.
        MProgressDialog.dismissProgress()
        super.onDestroyView()
    }
}
