package app.repository

/**
 * Gives the analytics configuration, loaded from the remote data source (see [DataRepository]).
 */
interface AnalyticsConfig
