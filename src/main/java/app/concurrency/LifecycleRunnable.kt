/*
 * Calls the subclass's onInitialized only while the lifecycle state is at least INITIALIZED, which
 * excludes DESTROYED.
 */
package app.concurrency

import androidx.lifecycle.Lifecycle

public abstract class LifecycleRunnable(public val lifecycle: Lifecycle) : Runnable {
    public final override fun run() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            onInitialized()
        }
    }

    public abstract fun onInitialized()
}
