package app.sessions

import state.ComposeBooleanState

/**
 * Feeds each emitted event into a new buffer with page index 0; suspends until the event flow
 * completes.
 */
suspend fun ShippingUiState.FirstPageCollector(
    uiState: ComposeBooleanState
) {
    // Collected items are buffered in a fresh list for this collection run.
    val list = ArrayList<Any?>()
    events.collect(PageEventCollector(list, uiState, 0))
}
