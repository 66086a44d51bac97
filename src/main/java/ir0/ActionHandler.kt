package ir0

/**
 * The product page view model's action contract (ProductPageViewModel).
 * Guess: no surviving file calls a member of it, so it declares none.
 */
interface ActionHandler
