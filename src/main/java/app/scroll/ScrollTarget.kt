package app.scroll

/**
 * The tag app.home.impressions.OffsetScrollListener passes with each scroll delta; no caller shows
 * members, so it declares none.
 */
interface ScrollTarget
