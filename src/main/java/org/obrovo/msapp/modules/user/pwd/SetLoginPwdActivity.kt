/*
 * Screen for choosing a new login password. The button handler checks the two entries locally, and
 * only input that passes goes to the injected SetPwdPresenter. The presenter later calls
 * onSetPwdSuccess or onSetPwdFailed back on this activity: success closes the screen, while
 * failure only shows a toast with the server message.
 */
package org.obrovo.msapp.modules.user.pwd

import android.content.Context
import org.obrovo.commons.mvp.BaseActivity
import org.obrovo.commons.mvp.InjectPresenter
import org.obrovo.msapp.databinding.ActivitySetPwdBinding
import org.obrovo.msapp.widget.ToastUtils
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 设置登录密码
 */
class SetLoginPwdActivity : BaseActivity<ActivitySetPwdBinding>(), SetPwdContact.ISetPwdView {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(AnkoInternals.createIntent(context, SetLoginPwdActivity::class.java, emptyArray()))
        }
    }

    @InjectPresenter
    var mPresenter: SetPwdPresenter? = null

    override fun initViews() {
        bindView {
            btnSetPwd.setOnClickListener {
                val newPwd = etNewPwd.text.toString()
                val repeatedNewPwd = etRepeatedNewPwd.text.toString()
                // Mismatch is checked before length, so "abcdef" and "abcdeg" get the mismatch
                // toast, while matching "abc" reaches the length rule and fails because 3 < 6. The
                // allowed range is 6 to 18 characters inclusive.
                when {
                    newPwd != repeatedNewPwd -> ToastUtils.show("两次输入的密码不一致，请检查")
                    newPwd.length < 6 || newPwd.length > 18 || repeatedNewPwd.length < 6 || repeatedNewPwd.length > 18 -> ToastUtils.show("密码长度需在6到18位之间")
                    else -> {
                        mPresenter?.setPwd(newPwd)
                    }
                }
            }
            ivBlackBack.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun initData() {

    }

    override fun onSetPwdSuccess() {
        ToastUtils.show("登录密码设置成功")
        finish()
    }

    override fun onSetPwdFailed(msg: String) {
        ToastUtils.show("登录密码设置失败：" + msg)
    }
}
