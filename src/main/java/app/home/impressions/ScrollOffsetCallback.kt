package app.home.impressions

import app.scroll.ScrollTarget

/**
 * Receives the vertical scroll deltas OffsetScrollListener forwards; no file shown implements it,
 * so it declares only the member that caller uses.
 */
internal interface ScrollOffsetCallback {
    /** Guess: returns nothing, since the one caller ignores the result. */
    fun onScrollOffsetChanged(scrollTarget: ScrollTarget, dy: Int)
}
