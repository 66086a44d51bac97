package mf0

/**
 * The route a product screen is opened with (ProductPageViewModel's Refreshable type).
 * Guess: no surviving file reads a member of it, so it declares none.
 */
interface ProductRoute
