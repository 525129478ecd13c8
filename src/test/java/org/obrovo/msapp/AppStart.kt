/*
 * Drives the app's real start on its own. It builds the activity the manifest launches, lets that
 * activity's delayed routing run, then builds the activity the routing started. It renders that
 * screen to a PNG and prints what the screen shows. Looper time is advanced with idleFor rather
 * than waited out, so posted delays run at once. The two activities are built separately, so the
 * second is reached only through the Intent that the first one recorded.
 */
package org.obrovo.msapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (mvn test -Pstart): the manifest's launcher activity, its routing after the splash,
 * then the activity reached, its texts and a PNG of its screen under target/.
 */
@RunWith(MsTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Four seconds of looper time must cover the launcher's delay before it routes. If nothing
        // has been started by then, assigning to the non-null Intent below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val next: Intent = shadowOf(launcher).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = screen.window.decorView
        // Fixed 1080 by 1920 pixel specs make the picture's size independent of the emulated
        // display. A view must be measured and laid out before draw can render it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // This bitmap gets real pixels only because the class runs in NATIVE graphics mode.
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        // use closes the file's stream even when compress fails.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Backend stand-in: ${server.baseUrl}")
        println("Screen reached: ${screen.javaClass.name}")
        println("Texts shown: ${texts(root)}")
        println("Picture: ${png.absolutePath}")
    }
}
