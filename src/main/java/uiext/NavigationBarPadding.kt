package uiext

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Keeps [view]'s content clear of the system navigation bar: the bar's inset is added to the view's
 * bottom padding (ProductSpecificationsActivity's list).
 * Guess: the edge-to-edge helper is lost; [sides] (2 at the one caller) is taken as the bottom side.
 */
fun applyNavigationBarPadding(view: View, sides: Int) {
    val bottom = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        if (sides and 2 != 0) target.updatePadding(bottom = bottom + bars.bottom)
        insets
    }
}
