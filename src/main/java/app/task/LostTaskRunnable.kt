package app.task

import model.ScreenContent
import model.ScreenState
import screen.ScreenStore

/**
 * App kinds of the R8 runnable group TaskRunnable that no file constructs (moved out of it, bodies
 * unchanged): a composable screen's pending-state flush and a screen store reset. Kept out of the
 * build; TaskRunnable throws for these kinds.
 */
public class LostTaskRunnable(public val kind: Int, public val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val screen = target as ComposableScreen
                synchronized(screen.lock) {
                    // Once the screen is closed, further runs are ignored and leave the count
                    // untouched.
                    if (!screen.closed) {
                        // Each run counts down once; only the run that lands exactly on zero
                        // completes the screen. A run after that drives the count below zero and
                        // records an IllegalStateException as the failure instead of completing
                        // again.
                        screen.remaining -= 1
                        if (screen.remaining <= 0) {
                            if (screen.remaining < 0) {
                                val throwable = IllegalStateException()
                                synchronized(screen.lock) {
                                    screen.failure = throwable
                                }
                            } else {
                                screen.complete()
                            }
                        }
                    }
                }
                return
            }

            2 -> {
                val manager = target as ScreenStore
                manager.update(ScreenState(ScreenContent(), null, null, null, 14))
                return
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
