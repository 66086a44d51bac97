package app.favorites2

/**
 * Loading status of a paged list: idle, loaded, failed, or scrolled down.
 */
interface LoadStatus
