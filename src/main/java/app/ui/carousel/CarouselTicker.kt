package app.ui.carousel

import uistate.ComposeBooleanState
import uistate.IndexState
import coroutines.CoroutineLauncher
import itemlists.CarouselItems

class CarouselTicker(
    private val delayMillis: Int,
    private val items: CarouselItems,
    private val indexState: IndexState,
    private val valueState: ComposeBooleanState,
) {
    suspend fun tick() {
        CoroutineLauncher.delay(delayMillis.toLong())
        // Wraps back to zero after the last item, e.g. index 2 of three items becomes 0.
        indexState.setIntValue((indexState.getIntValue() + 1) % items.size)
        // An index with no item yields an empty string rather than null.
        valueState.value = items.getOrNull(indexState.getIntValue()) ?: ""
    }
}
