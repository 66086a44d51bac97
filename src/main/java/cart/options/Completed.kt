package cart.options

/**
 * The step after the last cart product option: SortOption returns it when there are no steps and
 * emits nothing for it.
 */
object Completed : Navigator()
