/*
 * Base fragment that inflates its layout by reflection on the ViewBinding type argument, binds a
 * presenter through a proxy and receives main-thread messages. In onCreateView the proxy is
 * created and bound first, then mHandler, then the binding is inflated. onViewCreated then runs
 * initViews before initData, and onResume splits the first resume from later ones. The binding is
 * cleared in onDestroyView, after which bindView does nothing and requireViewModel throws.
 */
package org.obrovo.commons.mvp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VD : ViewBinding> : RxFragment(),
    IBaseView, Handler.Callback {
    var mHandler: Handler? = null

    private var mProxyFragment: ProxyFragment<*>? = null

    private var mViewBinding: VD? = null

    private val mLifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    private var isFirstInit = true


    override fun isActive(): Boolean {
        // isAdded is checked first, so requireActivity is only reached while the fragment is
        // attached.
        return isAdded && !isDetached && !requireActivity().isDestroyed
    }

    override fun <T : Any?> bindFragmentEvent(event: FragmentEvent): LifecycleTransformer<T> {
        return bindUntilEvent(event)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstInit) {
            // The flag is cleared only here, so later resumes of this instance go to
            // onVisibleUser.
            isFirstInit = false
            onFirstVisibleUser();
        } else
            onVisibleUser();
    }
    /**
     * 初始化数据
     */
    protected abstract fun initData()

    /**
     * 绑定布局文件，初始化控件，设置事件监听等，操作尽量放在该方法中，然后配合注释来提升代码的可读性
     *
     * @param savedInstanceState
     */
    protected abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * 只会在fragment第一次可见时回调，子類需要處理
     */
    protected abstract fun onFirstVisibleUser()

    /**
     * 从其他Fragment切换过来时回调
     */
    protected abstract fun onVisibleUser()

    fun bindView(block: VD.() -> Unit) {
        // kotlin 内置了一个lambda扩展， block属于lambda表达式，T.() 属于扩展方法
        // 通过 T.()-> Unit 创建了一个lambda表达式的扩展，仅在 ViewBinding 存在时调用
        mViewBinding?.block()
    }

    override fun handleMessage(msg: Message): Boolean {
        // Returning false reports messages sent through mHandler as unhandled, unless a subclass
        // overrides this.
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // create proxy fragment
        val fragment = createProxyFragment()
        mProxyFragment = fragment
        // The presenter is bound before the layout is inflated.
        fragment.bindPresenter()
        // register Message
        mHandler =
            Handler(Looper.getMainLooper(), this)

        // 获取根 View
        val rootView = getRootView(inflater, container)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
        initData()
    }

    /**
     * 生成静态 Layout  需要反射继承者的泛型
     */
    private fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {

        // Only the type arguments of the immediate superclass are searched, and each must be a
        // plain class for the cast below.
        if (mViewBinding == null) {
            // 先获取该 Class 的泛型父类
            val superclassParameterizedType: ParameterizedType =
                javaClass.genericSuperclass as ParameterizedType
            // 遍历找到 ViewBinding 的子类，也就是需要进行撑起的对象
            for (d in superclassParameterizedType.actualTypeArguments) {
                if (ViewBinding::class.java.isAssignableFrom(d as Class<*>)) {
                    // get the method 'inflate' and inflate view
                    val m = (d as Class<out ViewBinding>).getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                    )
                    // 调用静态方法，不需要提供 instance
                    mViewBinding = m.invoke(null, inflater, container, false) as VD
                    break
                }
            }
        }
        // Null if no type argument is a ViewBinding.
        return mViewBinding?.root
    }

    fun requireViewModel(): VD {
        // Throws if called before onCreateView or after onDestroyView.
        return mViewBinding!!
    }


    /**
     * 创建代理fragment
     */
    private fun createProxyFragment(): ProxyFragment<*> {
        with(this) {
            // An existing proxy is reused when the view is created again.
            return mProxyFragment ?: ProxyFragment(this)
        }
    }

    override fun onDestroyView() {

        if (mViewBinding != null)
            // Dropping the binding releases the views once the view is destroyed.
            mViewBinding = null

        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
