package app.pricefilter

/** The price range state of the price filter screen, under the name its observers use. */
typealias ShowPriceState = ShowPrice
