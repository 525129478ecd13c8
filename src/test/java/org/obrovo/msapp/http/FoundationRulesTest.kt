/*
 * Checks three shared foundations of the HTTP and MVP layers inside a Robolectric application. It
 * covers how BaseSubscribeObserver sends each response code to result, to error or back to the
 * main screen. It covers how RepositoryManager wraps a Retrofit service so that a call returning
 * an Observable creates the service only when subscribed. It also checks that a screen's presenter
 * is bound to its activity and let go with it. The observer test keeps one Recorder through all
 * its steps, so the size of its call list after each step shows which path ran.
 */
package org.obrovo.msapp.http

import android.content.Context
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.obrovo.commons.mvp.IBaseView
import org.obrovo.commons.mvp.IRetrofitProxy
import org.obrovo.commons.mvp.RepositoryManager
import org.obrovo.msapp.MsTestRunner
import org.obrovo.msapp.lastToast
import org.obrovo.msapp.modules.MainActivity
import org.obrovo.msapp.modules.user.login.LoginActivity
import org.obrovo.msapp.supports.MMKVUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(MsTestRunner::class)
class FoundationRulesTest {

    /**
     * A view whose active flag the test sets, so the observer can be shown to drop callbacks once
     * the screen is gone.
     */
    private class View(var active: Boolean = true) : IBaseView {
        override fun isActive() = active
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
    }

    /**
     * Records each callback as one string, so a single list comparison checks both which callbacks
     * ran and in what order.
     */
    private class Recorder(view: IBaseView) : BaseSubscribeObserver<BaseResponse<String>, String>(view) {
        val calls = mutableListOf<String>()
        override fun result(result: String?) { calls.add("result $result") }
        override fun error(code: Int?, message: String?) { calls.add("error $code $message") }
    }

    private fun response(code: Int, data: String? = null, msg: String? = null) =
        BaseResponse<String>().also { it.code = code; it.data = data; it.msg = msg }

    @Test
    fun observerRoutesEachCode() {
        val observer = Recorder(View())
        // Code 0 delivers the data to result, any other code passes its code and message to error,
        // and a thrown exception becomes error with -10000 and a fixed message.
        observer.onNext(response(0, data = "ok"))
        observer.onNext(response(3, msg = "refused"))
        observer.onError(RuntimeException("down"))
        assertEquals(listOf("result ok", "error 3 refused", "error -10000 系统错误"), observer.calls)

        // With the login flag stored, code 21 reaches neither callback, so the list stays at 3
        // entries. Instead a toast shows and the main screen is started with the extra flag set to
        // 1.
        MMKVUtils.saveBool("user_file", "has_login", true)
        observer.onNext(response(21))
        assertEquals(3, observer.calls.size)
        assertEquals("您的登录状态已失效，请重新登录", lastToast())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("flag", 0))

        // An inactive view gets neither a result nor an error.
        val gone = Recorder(View(active = false))
        gone.onNext(response(0, data = "late"))
        gone.onError(RuntimeException())
        assertEquals(emptyList<String>(), gone.calls)
    }

    interface Service {
        fun later(): Observable<String>
        fun now(): String
    }

    @Test
    fun repositoryDefersObservableCallsToSubscription() {
        var created = 0
        val manager = RepositoryManager(object : IRetrofitProxy {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any?> create(service: Class<T>): T {
                // Counts each creation, and the returned service puts that count into its answers,
                // so every value shows which creation produced it.
                created++
                return object : Service {
                    override fun later() = Observable.just("value $created")
                    override fun now() = "now $created"
                } as T
            }
        })
        val service = manager.obtainRetrofitService(Service::class.java)
        val observable = service.later()
        // Calling later() only builds the Observable, and nothing is created yet. Each
        // blockingFirst subscribes again and creates a fresh service, giving 1 and then 2. A plain
        // call such as now() creates the service at once, giving 3.
        assertEquals(0, created)
        assertEquals("value 1", observable.blockingFirst())
        assertEquals("value 2", observable.blockingFirst())
        assertEquals("now 3", service.now())
    }

    @Test
    fun presentersAreInjectedAndDetachedWithTheirScreen() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val presenter = controller.get().presenter!!
        assertSame(controller.get(), presenter.view)
        val model = presenter.model
        assertNotNull(model)
        // Destroying the activity must clear both the presenter's view and its model.
        controller.destroy()
        assertNull(presenter.view)
        assertNull(presenter.model)
        // The model let go of its repository, so nothing more goes through it.
        val field = org.obrovo.commons.mvp.BaseModel::class.java.getDeclaredField("iRepositoryManager")
        // The field is read by reflection because the test cannot reach it otherwise.
        field.isAccessible = true
        assertNull(field.get(model))
    }
}
