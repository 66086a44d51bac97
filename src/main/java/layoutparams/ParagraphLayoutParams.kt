package layoutparams

import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Layout params of one paragraph in a vertical stack: the given [width], wrapping its height.
 * Guess: only the width is passed (-1, match parent); the height is taken as wrap content.
 */
class ParagraphLayoutParams(width: Int) :
    LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
