package app.pricefilter

/**
 * State of the price filter screen: loading, an error to show, or the price range to edit.
 */
abstract class FilterEditPriceState
