/*
 * Sets a view's padding from fixed base values, adding the system-bar inset on each side whose
 * flag is on, and returns the insets untouched.
 */
package app.window.insets

import android.view.View
import androidx.core.view.WindowInsetsCompat

class PaddingInsetsApplier(
    private val view: View,
    private val applyLeft: Boolean,
    private val leftPadding: Int,
    private val applyTop: Boolean,
    private val topPadding: Int,
    private val applyRight: Boolean,
    private val rightPadding: Int,
    private val applyBottom: Boolean,
    private val bottomPadding: Int
) : Function1<WindowInsetsCompat, WindowInsetsCompat> {
    override fun invoke(insets: WindowInsetsCompat): WindowInsetsCompat {
        // With applyLeft true, leftPadding 8 and a left bar inset of 24, left becomes 32; with
        // applyLeft false, left stays 8.
        val left = if (applyLeft) leftPadding + insets.getInsets(WindowInsetsCompat.Type.systemBars()).left else leftPadding
        val top = if (applyTop) topPadding + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top else topPadding
        val right = if (applyRight) rightPadding + insets.getInsets(WindowInsetsCompat.Type.systemBars()).right else rightPadding
        val bottom = if (applyBottom) bottomPadding + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom else bottomPadding
        // The bases come from fields rather than the current padding, so repeated calls do not
        // pile insets on top of each other.
        view.setPadding(left, top, right, bottom)
        return insets
    }
}
