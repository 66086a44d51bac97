package screenlifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.home.impressions.ScreenTracker

/**
 * Ties a screen's view model to the owner's lifecycle while the screen is shown, so lifecycle
 * events (and with them screen tracking) reach it; the observer is removed when the screen leaves.
 */
@Composable
fun ObserveLifecycle(owner: LifecycleOwner, screen: Any?) {
    DisposableEffect(owner, screen) {
        ScreenTracker.trackScreen(owner, screen)
        onDispose {
            if (screen is LifecycleObserver) owner.lifecycle.removeObserver(screen)
        }
    }
}
