package app.util.ext

/**
 * Built with the argument 3 by analytics.identity.SharedCaches as its per-instance cache; no caller
 * shows members, so it declares none.
 *
 * Guess: the argument is the cache's size, as the class name says; nothing reads it.
 */
class SizedCache(size: Int)
