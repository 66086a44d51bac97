package app.feed

/**
 * Source of the account screen's item list (HomeItemsUseCase, bound as FeedCardSource in Koin).
 */
interface FeedCardSource
