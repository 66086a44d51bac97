package layoutparams

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Layout params of the given width; the height wraps the content.
 * Guess: height WRAP_CONTENT; the callers pass only the width.
 */
fun ConstraintLayoutParams(width: Int): ConstraintLayout.LayoutParams =
    ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
