/*
 * Launch screen that starts the analytics and push SDKs in onCreate and sets the status bar. After
 * 3000 ms it routes to the main screen or the login screen, based on a stored login flag. It then
 * finishes itself so it is not left on the back stack.
 */
package org.obrovo.msapp.modules.splash

import android.os.Bundle
import cn.jpush.android.api.JPushInterface
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.UMConfigure
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.msapp.R
import org.obrovo.msapp.databinding.ActivitySplashBinding
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.supports.MMKVUtils

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun initData() {
    }

    override fun initViews() {
        setupStatusBar()
        setupView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UMConfigure.setLogEnabled(true)
        // preInit runs before init, and both get the same key and channel.
        UMConfigure.preInit(
            applicationContext,
            "YOUR_UMENG_APP_KEY",
            "Umeng"
        )
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // Push debug logging is turned off after init.
        JPushInterface.init(this)
        JPushInterface.setDebugMode(false)


    }

    private fun setupView() {
        // Waits 3000 ms before routing. If mHandler is null, nothing is posted and the screen
        // never moves on.
        mHandler?.postDelayed({
            routePage()
        }, 3000)
    }

    private fun routePage() {
        // Reads the has_login flag from the user_file store. When it is true, the user goes
        // straight to the main screen.
        val isLogin: Boolean = MMKVUtils.getBool("user_file", "has_login")
        if (isLogin) {
            MainActivity.start(this)
        } else {
            LoginActivity.start(this)
        }
        // Finishes the launch screen so pressing Back from the next screen does not return to it.
        finish()
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

}
