/*
 * Settings screen that sets the status bar and handles back and logout taps. A logout tap shows a
 * loading dialog and asks the presenter to log out. The presenter reports back through
 * showLogoutSuccess or showLogoutFailure, and both close the dialog. On success the screen goes to
 * the main screen.
 */
package org.obrovo.msapp.modules.setting

import android.content.Context
import com.gyf.immersionbar.ImmersionBar
import org.obrovo.commons.loading.MProgressDialog
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.FragmentSettingBinding
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.user.logout.LogoutContact
import org.obrovo.msapp.modules.user.logout.LogoutPresenter
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.internals.AnkoInternals

class SettingActivity : BaseActivity<FragmentSettingBinding>(),
    LogoutContact.ISettingView {

    /**
     * Filled in through the InjectPresenter annotation. If it is still null, the safe call skips
     * the logout request and the loading dialog stays open.
     */
    @InjectPresenter
    var mPresenter: LogoutPresenter? = null

    override fun initViews() {
        setupStatusBar()
        setupView()
    }

    override fun initData() {
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    private fun setupView() {
        bindView {
            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
            tvLogoutBtn.setOnClickListener {
                // Shown before the request starts. It is closed only in the success and failure
                // callbacks.
                MProgressDialog.showProgress(this@SettingActivity, "加载中...")
                mPresenter?.postLogout()
            }
        }
    }

    override fun showLogoutSuccess() {
        MProgressDialog.dismissProgress()
        // Goes to the main screen with an extra int argument. The screen's own code decides what
        // that argument means.
        MainActivity.start(this, 1)
        ToastUtils.show("退出登录成功")
    }

    override fun showLogoutFailure() {
        MProgressDialog.dismissProgress()
        ToastUtils.show("退出登录失败")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds an explicit intent with no extras.
            val intent = AnkoInternals.createIntent(context, SettingActivity::class.java, arrayOf())
            context.startActivity(intent)
        }
    }

}
