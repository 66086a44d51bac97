package app.ui.carousel

// R8's names of served classes: the state holders are Compose's MutableState / MutableIntState (getIntValue and
// setIntValue are MutableIntState's intValue), CoroutineLauncher.delay is kotlinx's delay, and the items are the
// built list alias.
import androidx.compose.runtime.MutableIntState as IndexState
import androidx.compose.runtime.MutableState
import collections.CarouselItems
import kotlinx.coroutines.delay

class CarouselTicker(
    private val delayMillis: Int,
    private val items: CarouselItems,
    private val indexState: IndexState,
    private val valueState: MutableState<Any>,
) {
    suspend fun tick() {
        delay(delayMillis.toLong())
        // Wraps back to zero after the last item, e.g. index 2 of three items becomes 0.
        indexState.intValue = (indexState.intValue + 1) % items.size
        // An index with no item yields an empty string rather than null.
        valueState.value = items.getOrNull(indexState.intValue) ?: ""
    }
}
