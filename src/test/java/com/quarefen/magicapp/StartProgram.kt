package com.quarefen.magicapp

import android.graphics.Bitmap
import android.view.View
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start as a user meets it: the launcher activity created as the manifest declares
 * and driven to resumed, then each activity it starts in turn. What each one shows is saved as PNG
 * under target/screens/, and the activity and route it reached are printed.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        // Frames come only as the clock is advanced, so a running animation cannot hold the looper.
        ShadowChoreographer.setPaused(true)
        // The user allows notifications when the splash asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        var activity: android.app.Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(4) { step ->
            // The activity runs until it starts another one, or for 20 seconds: its work runs in
            // real time on background threads while the main looper and clock are driven here.
            val deadline = System.currentTimeMillis() + 20_000
            while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            save(activity.window.decorView, "${step}-${activity.javaClass.simpleName}")
            println("Reached ${activity.javaClass.simpleName}")
            val next = shadowOf(activity).nextStartedActivity ?: return
            println("Starts $next")
            val component = next.component ?: return
            activity = Robolectric.buildActivity(Class.forName(component.className) as Class<android.app.Activity>, next).setup().get()
        }
    }

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path}")
    }
}
