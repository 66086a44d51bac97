package app.cards

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.registry.ViewHandle
import app.registry.ViewRegistry

/**
 * Kinds of the R8-merged lifecycle observer group CardLifecycleObserver that no file constructs
 * (CardLifecycleEffect builds only kind 0). Moved out unchanged, kept out of the build.
 *
 * Guess: kept as app code whose callers are lost rather than library code; ViewRegistry and
 * ViewHandle exist nowhere, so nothing shows which side they came from.
 */
class LostCardLifecycleObserver(
    val target: Any,
    val kind: Int,
    val state: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            else -> {
                val registry = target as ViewRegistry
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val handle = state as ViewHandle
                    // Removing the handle on destroy keeps the registry from holding views whose
                    // owner is gone.
                    registry.remove(handle)
                }
            }
        }
    }
}
