/*
 * Inflates the activity's view binding by reflection, binds presenters through ProxyActivity and
 * then runs the subclass hooks in a fixed order: initParams, initViews, initData. The binding
 * class is found in the direct superclass's type arguments, so a subclass must extend BaseActivity
 * directly with a concrete binding type, or the cast throws. On destroy it unbinds the presenters
 * and empties the main-thread handler's queue.
 */
package org.obrovo.commons.mvp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VD : ViewBinding> : RxAppCompatActivity(), IBaseView, Handler.Callback {
    var mHandler: Handler? = null

    var mViewBinding: VD? = null

    private var mProxyActivity: ProxyActivity<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHandler = Handler(Looper.getMainLooper(), this)
        // Inflates the binding named by the direct superclass's type arguments, as BaseFragment does.
        val type = javaClass.genericSuperclass as ParameterizedType
        // The first ViewBinding class among the arguments is used, through its static
        // inflate(LayoutInflater); if none matches, the binding stays null and no content view is
        // set.
        for (argument in type.actualTypeArguments) {
            if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                @Suppress("UNCHECKED_CAST")
                mViewBinding = argument.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as VD
                break
            }
        }
        mViewBinding?.let { setContentView(it.root) }
        mProxyActivity = ProxyActivity(this).also { it.bindPresenter() }
        initParams()
        initViews()
        initData()
    }

    /**
     * Reads the intent's parameters; runs after the presenters are injected, before initViews.
     */
    open fun initParams() {
    }

    protected abstract fun initViews()

    protected abstract fun initData()

    fun bindView(block: VD.() -> Unit) {
        mViewBinding?.block()
    }

    fun requireViewBinding(): VD {
        // Throws a NullPointerException when no binding was inflated, whereas bindView just skips
        // its block.
        return mViewBinding!!
    }

    override fun getContext(): Context {
        return this
    }

    override fun isActive(): Boolean {
        return !isFinishing && !isDestroyed
    }

    override fun <T : Any?> bindActivityEvent(event: ActivityEvent): LifecycleTransformer<T> {
        return bindUntilEvent(event)
    }

    override fun handleMessage(msg: Message): Boolean {
        // Returning false leaves each message to the Handler's own handleMessage.
        return false
    }

    override fun onDestroy() {
        mProxyActivity?.unbindPresenter()
        mProxyActivity = null
        // A null token removes every pending callback and message, so none of them run on the
        // destroyed activity.
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
