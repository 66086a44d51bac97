package app.sessions

import state.ComposeBooleanState

/**
 * Same as the first-page collector but with page index 1, so buffered items stay separate per
 * page.
 */
suspend fun ShippingUiState.SecondPageCollector(
    uiState: ComposeBooleanState
) {
    // Collected items are buffered in a fresh list for this collection run.
    val list = ArrayList<Any?>()
    events.collect(PageEventCollector(list, uiState, 1))
}
