package extensions

import android.view.View

/** Sets the same start and end padding, keeping the top and bottom padding. */
fun View.setHorizontalPadding(padding: Int) {
    setPaddingRelative(padding, paddingTop, padding, paddingBottom)
}
