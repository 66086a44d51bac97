package app.search3

/**
 * A row of the recent-searches list: a [SearchRecentHeader] or a [SearchRecentItem].
 */
sealed class BaseViewModel2
