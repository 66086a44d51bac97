/*
 * Serves as a DisposableEffect body for a Card: kind 0 attaches a CardLifecycleObserver that, on
 * pause, marks an unhighlighted card highlighted and sets highlightState to false, then returns a
 * CardLifecycleDisposable built from the owner and observer; any other kind hands everything to
 * ContentCardKt.b.
 */
package app.cards

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.layout.CardLifecycleDisposable
import com.braze.jetpackcompose.contentcards.cards.ContentCardKt
import com.braze.models.cards.Card

class CardLifecycleEffect(
    val lifecycleOwner: LifecycleOwner,
    val card: Card,
    val highlightState: MutableState<Boolean>,
    val kind: Int,
) : (
    @kotlin.jvm.JvmSuppressWildcards DisposableEffectScope,
) -> @kotlin.jvm.JvmSuppressWildcards DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        when (kind) {
            0 -> {
                val observer = CardLifecycleObserver(card, 0, highlightState)
                val o = lifecycleOwner
                o.lifecycle.addObserver(observer)
                CardLifecycleDisposable(o, 2, observer)
            }

            else -> ContentCardKt.b(lifecycleOwner, card, highlightState, scope)
        }
}
