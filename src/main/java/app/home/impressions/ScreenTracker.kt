package app.home.impressions

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hooks a screen's view model to the lifecycle of the activity or fragment that shows it, so the
 * view model sends its screen-view event each time the screen resumes (the view models do that in
 * their lifecycle callbacks, e.g. onResume).
 */
object ScreenTracker {

    @JvmStatic
    fun track(fragment: Fragment, screen: Any?) = observe(fragment, screen)

    @JvmStatic
    fun track(activity: ComponentActivity, screen: Any?) = observe(activity, screen)

    @JvmStatic
    fun trackScreen(owner: LifecycleOwner, screen: Any?) = observe(owner, screen)

    @JvmStatic
    fun screenViewTracker(owner: LifecycleOwner, screen: Any?) = observe(owner, screen)

    @JvmStatic
    fun set(owner: LifecycleOwner, screen: Any?) = observe(owner, screen)

    private fun observe(owner: LifecycleOwner, screen: Any?) {
        if (screen is LifecycleObserver) owner.lifecycle.addObserver(screen)
    }
}
