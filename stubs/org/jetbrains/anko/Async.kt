// Stand-in for Anko's async helpers (Anko is not used from Maven here): doAsync runs work on a background thread, uiThread posts back to the main Looper.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Holds the receiver of doAsync weakly so uiThread can skip work once it is gone. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private val backgroundExecutor: ExecutorService by lazy {
    Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "anko-doAsync").apply { isDaemon = true }
    }
}

/** Runs [task] on a background thread. A throwable is printed and kept in the returned Future. */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            t.printStackTrace()
            // Anko instead hands the throwable to an exceptionHandler argument and ends the Future
            // normally; rethrowing here makes Future.get throw.
            throw t
        }
    }
}

/**
 * Runs [f] with the doAsync receiver on the main thread (posted when called from elsewhere).
 * Returns false, and runs nothing, when the receiver has already been garbage collected.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f(ref)
    } else {
        mainHandler.post { f(ref) }
    }
    return true
}
