package ws0

/**
 * A view model that knows its screen (ProductPageViewModel).
 * Guess: no surviving file calls a member of it, so it declares none.
 */
interface ScreenAware
