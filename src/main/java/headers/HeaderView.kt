package headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A screen header view; RendaViaBinding only stores it (as its button field).
 */
class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
