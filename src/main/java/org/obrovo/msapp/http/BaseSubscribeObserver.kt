package org.obrovo.msapp.http

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.obrovo.commons.BaseApplication
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.supports.MMKVUtils
import org.obrovo.msapp.widget.ToastUtils

abstract class BaseSubscribeObserver<T : BaseResponse<R>, R>
    (private val view: IBaseView) : Observer<T> {
    companion object {
        const val HTTP_SUCCESS = 0
        const val HTTP_NOT_LOGIN = 21
        const val SYSTEM_ERROR_CODE = -10000
        const val SYSTEM_ERROR_MESSAGE = "系统错误"
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: T) {
        // Results from an inactive view are dropped, so callbacks never run after the screen is
        // gone.
        if (view.isActive) {
            if (t.code == HTTP_SUCCESS) {
                result(t.data)
            } else if (t.code == HTTP_NOT_LOGIN) {
                // For code 21, neither result nor error is called; the first such reply of a
                // session drops the login flag and reopens MainActivity for the login screen, so
                // the requests still in flight open no more of them.
                if (MMKVUtils.getBool("user_file", "has_login")) {
                    MMKVUtils.saveBool("user_file", "has_login", false)
                    ToastUtils.show("您的登录状态已失效，请重新登录")
                    MainActivity.start(BaseApplication.getContext(), 1)
                }
            } else {
                error(t.code, t.msg)
            }
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // The stack trace is printed whether or not the view is active. Every throwable becomes
        // code -10000.
        if (view.isActive) {
            error(SYSTEM_ERROR_CODE, SYSTEM_ERROR_MESSAGE)
        }
    }

    abstract fun result(result: R?)

    abstract fun error(code: Int?, message: String?)

    override fun onComplete() {

    }
}
