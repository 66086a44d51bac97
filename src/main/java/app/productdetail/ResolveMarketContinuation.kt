package app.productdetail

/**
 * Price display flag holder (PriceDisplayedCustomizer), read through its remote config; declares
 * no members.
 */
interface ResolveMarketContinuation
