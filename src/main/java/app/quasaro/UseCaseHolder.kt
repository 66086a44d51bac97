package app.quasaro

/**
 * Holder of a use case that is passed around instead of the use case itself.
 */
interface UseCaseHolder
