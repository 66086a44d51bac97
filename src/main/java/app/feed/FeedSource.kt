package app.feed

/**
 * Source of the account screen's last orders and messages (OrderFeedLoader, bound as FeedSource
 * in Koin).
 */
interface FeedSource
