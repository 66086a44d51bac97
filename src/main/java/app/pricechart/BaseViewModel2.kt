package app.pricechart

/**
 * The supertype PriceRangeFormatter names; no caller shows members, so it declares none.
 */
interface BaseViewModel2
