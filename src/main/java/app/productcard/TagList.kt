package app.productcard

import kotlinx.collections.immutable.ImmutableList

/**
 * The short labels a product card lists (its colors, its properties), in display order.
 *
 * Guess: elements are strings, as the sample card passes color names and the renderers take one
 * String per entry.
 */
typealias TagList = ImmutableList<String>
