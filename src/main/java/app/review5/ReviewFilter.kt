package app.review5

/**
 * A filter on the product reviews list (a rating bound, the solved claim source, ...).
 */
interface ReviewFilter
