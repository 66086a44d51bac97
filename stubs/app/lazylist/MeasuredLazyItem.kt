// Stand-in for Compose's internal LazyListMeasuredItem (lost name app.lazylist.MeasuredLazyItem):
// a measured lazy list item with its placement settings.
package app.lazylist

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class MeasuredLazyItem(
    val index: Int,
    val spacing: Int,
    val placeables: List<Placeable>,
    val visualOffset: Long,
    val key: Any,
    val orientation: Orientation,
    val horizontalAlignment: Alignment.Horizontal?,
    val verticalAlignment: Alignment.Vertical?,
    val layoutDirection: LayoutDirection,
    val reverseLayout: Boolean,
) {
    /** Main-axis size of the item: its largest placeable. */
    val size: Int =
        placeables.maxOfOrNull { if (orientation == Orientation.Vertical) it.height else it.width } ?: 0

    val sizeWithSpacings: Int = (size + spacing).coerceAtLeast(0)
}
