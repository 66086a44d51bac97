package app.productdetail

/**
 * Reviews flag holder, read through its remote config.
 */
interface MarketsConfig
