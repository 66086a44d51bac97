package app.banner

/**
 * Outcome of [RemoteListFetcher.fetchList]: [FetchSuccess] with the list, or the shared
 * [PriorityBannerFilter] when the repository gave no list. Abstract (not sealed) so the Java
 * failure object can extend it.
 */
abstract class FetchResult
