package app.productdetail

/**
 * Product page flag holder (e.g. the new battery flag), read through its remote config.
 */
interface ResultMapper
