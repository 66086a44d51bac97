package ui

import diagnostic.ui.ReviewComposables

/**
 * Passes 13 to the ReviewComposables constructor; toString prints "Single" rather than the class
 * name.
 */
data class SingleValue(val value: String) : ReviewComposables(13) {
    override fun toString(): String = "Single(value=$value)"
}
