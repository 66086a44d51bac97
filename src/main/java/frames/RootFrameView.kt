package frames

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The root frame of a layout bound by RendaViaBinding (variant 5), which only stores and returns it.
 */
class RootFrameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
