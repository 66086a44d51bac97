/*
 * Hosts a Compose icon inside a classic View: the constructor reads the icon resource and size
 * from XML attributes, and Content draws the icon only once a resource id other than -1 is set.
 * The id lives in Compose int state, so a later setIcon call redraws the view without further
 * work.
 */
package com.jalnerio.design.system.widget.icon

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.google.android.gms.internal.measurement.O1_2
import iconsize.IconSize
import app.palette.StyleableIds

class IconView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {

    /**
     * -1 stands for no icon, and in that case Content draws nothing.
     */
    private val iconStateHolder = mutableIntStateOf(-1)

    private var iconState: Int by iconStateHolder

    var size: IconSize = IconSize.Size20
        private set

    init {
        context.obtainStyledAttributes(
            attrs,
            StyleableIds.IconView,
            0,
            0
        ).apply {
            // The attribute is an index into the IconSize entries, so an absent value (-1) or an
            // out-of-range one leaves the Size20 default in place.
            val sizeAttr = getInt(StyleableIds.IconView_size, -1)
            IconSize.entries.getOrNull(sizeAttr)?.let { size = it }
            iconState = getResourceId(StyleableIds.IconView_icon, -1)
            recycle()
        }
    }

    @Composable
    override fun Content() {
        iconState.takeUnless {
            it == -1
        }?.let {
            O1_2.e {
                IconComposable(
                    icon = iconState,
                    size = size,
                )
            }
        }
    }

    fun setIcon(icon: Int) {
        iconState = icon
    }
}
