/*
 * Runs registration in a single fragment container: phone number first, then the verification
 * code, then profile completion. Each step's callback builds and swaps in the next fragment,
 * carrying the phone number forward. The first fragment goes in without a back-stack entry and
 * later ones are added. So back from the code step returns to phone entry, and back from phone
 * entry finishes the activity. Every transaction uses commitAllowingStateLoss, so a swap after
 * state is saved is not rejected, but it can be lost on restore.
 */
package org.obrovo.msapp.modules.user.register

import android.content.Context
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.RegisterActivityBinding
import org.jetbrains.anko.intentFor

class RegisterActivity: BaseActivity<RegisterActivityBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(context.intentFor<RegisterActivity>())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun initViews() {
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.transparent)
                .statusBarDarkFont(true)
                .init()
    }

    override fun initData() {
        val phoneNumberFragment = PhoneNumberFragment.createFragment()
        phoneNumberFragment.setOnLoginBtnClickListener {
            onInputPhoneNumber(it)
        }
        // There is no addToBackStack here because this is the root step that back navigation ends
        // on.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, phoneNumberFragment)
                .commitAllowingStateLoss()
    }

    /**
     * Despite its name, phoneCode holds the full phone number from PhoneNumberFragment, and it is
     * passed to both later steps.
     */
    private fun onInputPhoneNumber(phoneCode: String) {
        val verifyCodeFragment = VerifyCodeFragment.createFragment(phoneCode)
        // Because the code fragment stays on the back stack, back from profile completion returns
        // to code entry.
        verifyCodeFragment.setOnVerifyCodeResultListener {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, PerfectInformationFragment.createFragment(phoneCode))
                    .addToBackStack(PerfectInformationFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, verifyCodeFragment)
                .addToBackStack(VerifyCodeFragment::class.java.simpleName)
                .commitAllowingStateLoss()
    }

}
