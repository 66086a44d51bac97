package app.inflation

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * The layout inflater of a parent view's context. The names passed after [parent] are the ones
 * the caller checks for null on the way (the parent, its context, the inflater); they are not used.
 */
object InflaterUtils {
    @JvmStatic
    fun fromParent(parent: ViewGroup, vararg checkedNames: String): LayoutInflater =
        LayoutInflater.from(parent.context)
}
