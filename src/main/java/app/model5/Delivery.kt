package app.model5

import androidx.compose.ui.Alignment

/**
 * Base of the elements laid out in a home row (such as [ImageItem]); each one says how it is aligned
 * vertically in the row.
 */
abstract class Delivery {
    abstract val alignment: Alignment.Vertical
}
