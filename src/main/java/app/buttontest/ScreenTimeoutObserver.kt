/*
 * Lifecycle observer that zeroes the view model's backgroundSince on start and stamps it with
 * wall-clock milliseconds on stop.
 */
package app.buttontest

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ScreenTimeoutObserver(
    private val owner: ButtonTestViewModel,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        this.owner.backgroundSince = 0L
    }
    override fun onStop(owner: LifecycleOwner) {
        val currentTimeMillis = System.currentTimeMillis()
        this.owner.backgroundSince = currentTimeMillis
    }
}
