package uiutils

import android.view.View
import viewutils.ViewUtils

/**
 * UI helpers for screens built from inflated layouts.
 */
object UiUtils {
    /**
     * Finds the view with [id] among the descendants of [rootView], leaving [rootView] itself out.
     */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewUtils.findChildViewById(rootView, id)
}
