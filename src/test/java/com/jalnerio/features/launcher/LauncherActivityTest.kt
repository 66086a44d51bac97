package com.jalnerio.features.launcher

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * The program's start (README): BMApplication starts Koin, the launcher resolves its view model and shows its splash
 * (printed, and drawn to target/launcher.png), then its start opens the next screen. The API is pointed at this
 * machine, where nothing answers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [LauncherActivityTest.ProvidersFirst::class])
class LauncherActivityTest {

    /** On a device the manifest's providers (Firebase, androidx.startup) start before Application.onCreate; Robolectric creates them on first use. */
    @Implements(Application::class)
    class ProvidersFirst : ShadowApplication() {
        @Implementation
        protected fun onCreate() {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("new.api.baseurl", "http://127.0.0.1:9/").commit()
            listOf("com.jalnerio.firebaseinitprovider", "com.jalnerio.androidx-startup").forEach { app.contentResolver.acquireContentProviderClient(it) }
        }
    }

    @Test
    fun launcherShowsItsSplashThenMovesOn() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertTrue(activity.splash.binding.launcherIcon.isShown)
        val screen = activity.window.decorView
        println("Launcher screen:\n" + describe(screen, ""))
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/launcher.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    private fun describe(view: View, indent: String): String {
        val text = (view as? TextView)?.text?.let { " \"$it\"" }.orEmpty()
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { describe(group.getChildAt(it), "$indent  ") } }.orEmpty()
        return "$indent${view.javaClass.simpleName}$id$text\n$children"
    }
}
