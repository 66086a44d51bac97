package app.cards

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.registry.ViewHandle
import app.registry.ViewRegistry
import com.braze.models.cards.Card

/**
 * Lifecycle observer with two modes. Kind 0 marks a Card as viewed on pause. Any other kind drops
 * a handle from a ViewRegistry on destroy. Target and state are cast according to kind.
 */
class CardLifecycleObserver(
    val target: Any,
    val kind: Int,
    val state: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> if (event == Lifecycle.Event.ON_PAUSE) {
                val card = target as Card
                // Acts only on the first pause. Once the indicator is highlighted, later pauses
                // change nothing.
                if (!card.isIndicatorHighlighted()) {
                    card.setIndicatorHighlighted(true)
                    @Suppress("UNCHECKED_CAST")
                    (state as MutableState<Boolean>).value = false
                }
            }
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
