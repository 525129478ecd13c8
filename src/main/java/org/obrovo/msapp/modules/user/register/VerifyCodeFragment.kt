/*
 * Handles the code-verification step of registration for the phone number read from the fragment
 * arguments. initData, which the resend button also calls, asks the presenter to send a code. The
 * presenter's callbacks close the progress dialog, and a successful send starts the 60 second
 * countdown that keeps resend disabled. A fully typed code goes to the presenter for checking, and
 * a passing check hands the phone number to the listener set through
 * setOnVerifyCodeResultListener.
 */
package org.obrovo.msapp.modules.user.register

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast

import org.obrovo.commons.loading.MProgressDialog
import org.obrovo.commons.mvp.BaseFragment
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.VerifyCodeFragmentBinding
import org.obrovo.msapp.widget.ToastUtils
import org.obrovo.msapp.widget.VerifyCodeInputLayout
import org.jetbrains.anko.support.v4.withArguments

class VerifyCodeFragment : BaseFragment<VerifyCodeFragmentBinding>(), VerifyCodeContact.IVerifyCodeView {


    companion object {
        private const val KEY_PHONE_CODE = "phoneCode"

        @JvmStatic
        fun createFragment(phoneCode: String): VerifyCodeFragment {

            return VerifyCodeFragment().withArguments(
                KEY_PHONE_CODE to phoneCode
            )
        }
    }

    private var phoneCode: String? = null

    /**
     * Assigned in initViews, so initViews must run before setVerifyCodeResult starts it.
     */
    private lateinit var mCountDownTimer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns null when the argument is missing; phoneCode then stays null and
        // initData sends nothing.
        requireArguments().getString(KEY_PHONE_CODE).let {
            this.phoneCode = it
        }
    }

    @InjectPresenter
    var presenter: VerifyCodePresenter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        bindView {
            tvSendVerifyCode.text = "验证码已发送至手机：$phoneCode"
            flBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // Enabled again when the countdown ends: sends a new code.
            tvGetVerifyCode.setOnClickListener { initData() }
            // 60 second resend countdown, ticking every second
            mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onFinish() {
                    bindView {
                        tvGetVerifyCode.isEnabled = true
                        tvGetVerifyCode.text = "发送验证码"
                    }

                }

                override fun onTick(millisUntilFinished: Long) {
                    bindView {
                        // Integer division truncates, so 59,400 ms left shows as 59 seconds.
                        tvGetVerifyCode.text = "重新获取(${(millisUntilFinished / 1000)}秒)"
                        tvGetVerifyCode.isEnabled = false
                    }
                }

            }
            verifyCodeInput.setOnCompleteListener(object : VerifyCodeInputLayout.OnCompleteListener {
                override fun onComplete(content: String) {
                    // The dialog is closed again by showValidateVerifyCodeResult or
                    // showValidateVerifyCodeFailure.
                    MProgressDialog.showProgress(requireContext(), "加载中...")
                    presenter?.validateVerifyCode(phoneCode, content)
                }
            })
        }
    }

    /**
     * The progress dialog opens after the request starts; it is closed by setVerifyCodeResult or
     * setVerifyCodeFailure.
     */
    override fun initData() {
        phoneCode?.let {
            presenter?.fetchVerifyCode(it)
            MProgressDialog.showProgress(requireContext(), "加载中...")
        }
    }


    override fun onFirstVisibleUser() {

    }

    override fun onVisibleUser() {

    }

    override fun setVerifyCodeResult(result: String?) {
        Toast.makeText(requireContext(), "验证码已发送", Toast.LENGTH_SHORT).show()
        mCountDownTimer.start()
        MProgressDialog.dismissProgress()
    }

    /**
     * The failure message is not shown; only the dialog is closed, and the countdown does not
     * start, so resend stays usable.
     */
    override fun setVerifyCodeFailure(message: String?) {
        MProgressDialog.dismissProgress()
    }

    override fun showValidateVerifyCodeResult() {
        MProgressDialog.dismissProgress()
        mOnVerifyCodeResultListener.invoke(phoneCode)
    }

    override fun showValidateVerifyCodeFailure() {
        MProgressDialog.dismissProgress()
        ToastUtils.show("验证码不正确")
    }


    /**
     * Starts as a no-op, so a successful validation with no listener set only closes the dialog.
     */
    private var mOnVerifyCodeResultListener: (phoneCode: String?) -> Unit = {

    }

    fun setOnVerifyCodeResultListener(onVerifyCodeResultListener: (phoneCode: String?) -> Unit) {
        mOnVerifyCodeResultListener = onVerifyCodeResultListener
    }


}
