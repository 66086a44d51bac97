package ox0

/**
 * A screen view model that can be reloaded for a route of type [T] (ProductPageViewModel).
 * Guess: no surviving file calls a member of it, so it declares none.
 */
interface Refreshable<T>
