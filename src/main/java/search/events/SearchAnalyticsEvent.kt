package search.events

/**
 * An Algolia search-analytics event (a click or a conversion after a search) that
 * AlgoliaAnalyticsClient.handleEvent sends.
 */
interface SearchAnalyticsEvent
