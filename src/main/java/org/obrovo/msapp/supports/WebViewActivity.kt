/*
 * Shows a web page inside an activity. start packs a title, url, case and id into the intent, and
 * initParams reads them back. initViews sets up the header and WebView; for the log-detail case it
 * replaces the url with one built from the id and adds an edit button. initData then loads the
 * url, and returning from the edit screen with RESULT_OK reloads the same url so the page shows
 * the edited log.
 */
package org.obrovo.msapp.supports

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.WebviewActivityBinding
import org.obrovo.msapp.modules.customer.decolog.add.CustomerLogAddActivity
import org.jetbrains.anko.intentFor

class WebViewActivity : BaseActivity<WebviewActivityBinding>() {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"
        private const val KEY_CASE = "case"
        private const val KEY_PARAM_ID = "param_id"
        private const val KEY_BTN_NAME = "buttom_name"

        const val CASE_SHOW_H5_ONLY = 1
        const val CASE_SHOW_LOG_DETAIL = 2

        const val REQUEST_CODE = 256

        /**
         * The url argument is ignored for CASE_SHOW_LOG_DETAIL, which builds its own url from
         * paramId in initViews.
         */
        @JvmStatic
        fun start(
            context: Context,
            title: String,
            url: String,
            case: Int,
            paramId: Int
        ) {
            context.startActivity(
                context.intentFor<WebViewActivity>(
                    KEY_TITLE to title,
                    KEY_URL to url,
                    KEY_CASE to case,
                    KEY_PARAM_ID to paramId
                )
            )
        }
    }

    private var mParamUrl: String? = null
    private var mParamTitle: String? = null
    /**
     * Absent extras leave mCase and mParamId at 0; case 0 matches neither constant and behaves
     * like CASE_SHOW_H5_ONLY, because only the log-detail value is tested.
     */
    private var mCase: Int = 0
    private var mParamId: Int = 0

    override fun initParams() {
        super.initParams()
        mParamTitle = intent.getStringExtra(KEY_TITLE)
        mParamUrl = intent.getStringExtra(KEY_URL)
        mCase = intent.getIntExtra(KEY_CASE, 0)
        mParamId = intent.getIntExtra(KEY_PARAM_ID, 0)
    }

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        bindView {
            // 点击返回
            rlBack.setOnClickListener { onBackPressed() }

            // 填充标题
            tvTitle.text = mParamTitle

            // 5.0 以上以兼容模式加载混合内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // 开启js加载
            webView.settings.javaScriptEnabled = true
            // 注册 web 客户端
            webView.webViewClient = WebViewClient()

            // 监听返回按钮
            webView.setOnKeyListener { _, keyCode, event ->
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }

            if (mCase == CASE_SHOW_LOG_DETAIL) {
                // 显示编辑按钮
                tvEdit.visibility = View.VISIBLE
                tvEdit.text = "编辑"
                // Built from the domain registered under miaosuan in RetrofitUrlManager; for id 42
                // the url ends in customer/decoration_log/42.
                mParamUrl = "${
                    RetrofitUrlManager.getInstance().fetchDomain(
                        "miaosuan"
                    ).url()
                }" +
                        "customer/decoration_log/${mParamId}"

                tvEdit.setOnClickListener {
                    // The same id fills both id arguments, and REQUEST_CODE ties the result to
                    // onActivityResult below.
                    CustomerLogAddActivity.start(
                        this@WebViewActivity,
                        mParamId,
                        CustomerLogAddActivity.OPERATE_TYPE_EDIT,
                        mParamId,
                        REQUEST_CODE
                    )
                }
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any request code that arrives with RESULT_OK and non-null data triggers the reload; a
        // canceled edit leaves the page as it is.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                bindView {
                    mParamUrl?.let { webView.loadUrl(it) }
                }
            }
        }
    }

    override fun initData() {
        // Loads nothing when no url was passed and the case is not log detail; for log detail,
        // initViews must have run first so the built url is in place.
        bindView {
            mParamUrl?.let { webView.loadUrl(it) }
        }
    }
}
