/*
 * Launches whichever activity the manifest marks as launcher, passing it the launch intent. It
 * then runs three seconds of main-looper time so posted start-up work completes, draws the decor
 * view into an ARGB bitmap and saves that bitmap as a PNG.
 */
package com.garnetor.withlumpsofoil

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start runner (not part of the test suite): starts the app as its host here does, under Robolectric with native
 * graphics, launches the manifest's launcher activity, lets it settle and writes a PNG of the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Null when no activity declares the launcher entry, which ends the run with this message.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest declares no launcher activity yet")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // idleFor moves the looper's clock, so delayed posts due within three seconds run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val screen = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height, that is, if nothing was
        // laid out.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist or opening the stream fails.
        val out = File("target/start.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${type.name} drawn to ${out.absolutePath}")
    }
}
