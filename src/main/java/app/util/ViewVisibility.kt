package app.util

import android.view.View

/**
 * Shows the view when [visible]; otherwise hides it, as GONE when [gone] (no space kept) or as
 * INVISIBLE.
 */
fun View.setVisible(visible: Boolean, gone: Boolean = true) {
    visibility = when {
        visible -> View.VISIBLE
        gone -> View.GONE
        else -> View.INVISIBLE
    }
}
