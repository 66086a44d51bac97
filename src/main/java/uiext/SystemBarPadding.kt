package uiext

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps [view]'s content clear of the system bars: the bars' insets are added to the view's padding
 * on [sides] (ProductInsurancesActivity's list: 0, 3).
 * Guess: the edge-to-edge helper is lost; [sides] is read as applyNavigationBarPadding reads it
 * (1 the top, 2 the bottom), and [type] (0 at the one caller) as the system bars.
 */
fun applySystemBarPadding(view: View, type: Int, sides: Int) {
    val top = view.paddingTop
    val bottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (sides and 1 != 0) target.updatePadding(top = top + bars.top)
        if (sides and 2 != 0) target.updatePadding(bottom = bottom + bars.bottom)
        insets
    }
}
