package listeners

import android.view.View
import com.google.android.material.bottomappbar.BottomAppBar

/**
 * Kind of the R8-merged layout listener group OneShotLayoutListener that belongs to the Material
 * library's BottomAppBar.Behavior (no file constructs it). Moved out unchanged, kept out of the
 * build.
 */
class LibraryOneShotLayoutListener(private val mode: Int, private val target: Any) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (mode) {
            3 -> {
                (target as BottomAppBar.Behavior).javaClass
                throw NullPointerException()
            }
        }
    }
}
