package com.jalnerio.features.launcher

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The program's start (README): BMApplication starts Koin, the launcher resolves its view model and shows its splash
 * (printed, and drawn to target/launcher.png), then its start opens the next screen, which is shown the same way
 * (target/next-screen.png). The API is the shared test server, which answers nothing here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProvidersFirst::class])
class LauncherActivityTest {

    @Test
    fun launcherShowsItsSplashThenMovesOn() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertTrue(activity.splash.binding.launcherIcon.isShown)
        show("Launcher", activity, "target/launcher.png")

        AppStart.idle(5)
        val next = AppStart.nextStarted(activity)
        assertNotNull(next)
        // The screen that the start opens (the market selection here: the placeholder market is not this device's).
        val nextScreen = Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        AppStart.idle()
        show(nextScreen.javaClass.simpleName, nextScreen, "target/next-screen.png")
    }

    /** Prints what [activity] shows (its views with ids and texts, and its Compose texts) and draws it to [png]. */
    private fun show(name: String, activity: Activity, png: String) {
        val screen = activity.window.decorView
        println("$name screen:\n" + AppStart.describe(screen) + AppStart.composeTexts(activity).joinToString("") { "  \"$it\"\n" })
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
