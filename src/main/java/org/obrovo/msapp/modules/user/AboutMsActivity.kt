/*
 * An about screen that shows the app version and opens the service agreement and privacy policy
 * pages. start launches it with no extras. initViews first styles the status bar and then, inside
 * bindView, wires the back arrow, the version label and both links. Each link hands
 * WebViewActivity a title, a page address, CASE_SHOW_H5_ONLY and 0.
 */
package org.obrovo.msapp.modules.user

import android.content.Context
import com.gyf.immersionbar.ImmersionBar
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivityAboutMsBinding
import org.obrovo.msapp.supports.UIUtils
import org.obrovo.msapp.supports.WebViewActivity
import org.jetbrains.anko.internals.AnkoInternals

class AboutMsActivity : BaseActivity<ActivityAboutMsBinding>() {


    companion object {

        @JvmStatic
        fun start(context: Context) {
            // The empty pair array means the intent carries no extras, and initData reads none.
            context.startActivity(AnkoInternals.createIntent(context, AboutMsActivity::class.java, arrayOf()))
        }
    }

    override fun initData() {
    }

    override fun initViews() {
        setStatusBar()
        setupView()
    }

    private fun setupView() {
        bindView {
            ivBlackBack.setOnClickListener { onBackPressed() }

            // The string resource is formatted with the version name as its only argument.
            tvMsVersion.text = getString(R.string.about_us_version, UIUtils.getVersionName(this@AboutMsActivity))

            tvSeviceProtocol.setOnClickListener{
                // The page is shown alone (CASE_SHOW_H5_ONLY) with no param id. The privacy link
                // below uses the same pair.
                WebViewActivity.start(this@AboutMsActivity,"示例服务协议","https://service.example:8090/app/service.html",WebViewActivity.CASE_SHOW_H5_ONLY,0)
            }

            tvPrivacyPolicy.setOnClickListener{
                WebViewActivity.start(this@AboutMsActivity,"示例隐私政策","https://service.example:8090/app/privacy.html",WebViewActivity.CASE_SHOW_H5_ONLY,0)
            }
        }
    }

    private fun setStatusBar() {
        // Dark font keeps the status bar icons readable on the white bar, and init applies both
        // settings.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }


}
