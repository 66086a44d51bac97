package navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.util.ext.ViewConfig

/**
 * Makes the view config of a screen (activity or fragment) and resolves the activity that hosts it.
 */
object NavigatorFactory {

    fun create(view: Any, owner: LifecycleOwner): ViewConfig = ViewConfig(view, owner)

    /** An activity is its own host; a fragment's host is the activity it is attached to. */
    fun hostActivity(view: Any): Activity =
        when (view) {
            is Activity -> view
            is Fragment -> view.requireActivity()
            else -> throw IllegalArgumentException("No host activity for $view")
        }
}
