package app.util.ext

import android.view.View
import android.view.ViewGroup

/**
 * The descendant of this view with the given id, cast to the expected view type, or null when
 * this view is not a group or has no such descendant. The view itself is never matched.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.findChildViewById(id: Int): T? {
    if (this !is ViewGroup) return null
    for (index in 0 until childCount) {
        val child = getChildAt(index).findViewById<View>(id)
        if (child != null) return child as T
    }
    return null
}
