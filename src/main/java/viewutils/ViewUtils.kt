package viewutils

import android.view.View
import android.view.ViewGroup

/**
 * View helpers for screens built from inflated layouts.
 */
object ViewUtils {
    /**
     * Finds the view with [id] among the descendants of [rootView], leaving [rootView] itself out;
     * null when [rootView] is not a ViewGroup or no child holds the id.
     */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
