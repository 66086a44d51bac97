package app.grid

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Base of the app's grid span lookups (its class was lost; ProductCustomizationSpanSizeLookup
 * extends it, passing 3). Guess: the number is the grid's span count, which the lookup keeps; no
 * caller reads it.
 */
abstract class SpanSizeResolver(val spanCount: Int) : GridLayoutManager.SpanSizeLookup()
