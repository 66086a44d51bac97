package app.feed

/**
 * An entry of the account feed: either an order or a discussion, ranked together by date.
 */
sealed class FeedItem
