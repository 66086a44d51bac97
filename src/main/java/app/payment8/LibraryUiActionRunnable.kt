package app.payment8

import kotlin.jvm.functions.Function0
import com.google.android.material.textfield.TextInputLayout

/**
 * Library kinds 0 and 3 of the R8 runnable group UiActionRunnable (moved out of it, bodies unchanged):
 * a plain Function0 runner and Material's end-icon click (private TextInputLayout fields). Nothing in
 * the app creates these kinds, so this file is kept out of the build.
 */
class LibraryUiActionRunnable(
    val actionType: Int,
    val target: Any
) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> {
                (target as Function0<*>).invoke()
            }
            3 -> {
                // Clicks the end icon and skips its drawable state animation.
                val endIcon = (target as TextInputLayout).endLayout.endIconView
                endIcon.performClick()
                endIcon.jumpDrawablesToCurrentState()
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
