package app.pricefilter

/** The error state of the price filter screen, under the name its observers use. */
typealias ShowErrorState = ShowError
