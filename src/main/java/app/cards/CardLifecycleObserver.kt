package app.cards

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.braze.models.cards.Card

/**
 * Lifecycle observer group. Kind 0 marks a Card as viewed on pause; the other kinds, which drop a
 * handle from a ViewRegistry on destroy, are kept out in LostCardLifecycleObserver. Target and
 * state are cast according to kind.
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
                if (!card.isIndicatorHighlighted) {
                    card.isIndicatorHighlighted = true
                    @Suppress("UNCHECKED_CAST")
                    (state as MutableState<Boolean>).value = false
                }
            }
            // Kinds other than 0 (no file builds them) live in the kept-out part
            // LostCardLifecycleObserver and throw here.
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
