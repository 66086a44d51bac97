package app.pricefilter

/**
 * The price filter screen's cleared state, set before the price request (fetchOriginalPriceRange);
 * its observer keeps the fields and the slider as they are until a price state comes.
 */
object None : FilterEditPriceState()
