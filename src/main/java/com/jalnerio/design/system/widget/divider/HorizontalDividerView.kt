/*
 * A view that uses the divider_list drawable as its background. It forces whatever height its
 * layout params carry to the divider_height dimension.
 */
package com.jalnerio.design.system.widget.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.palette.DimensionResources
import app.palette.DrawableResources

class HorizontalDividerView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {
    init {
        background = context.getDrawable(DrawableResources.divider_list)
    }

    /**
     * Any height set by XML, a parent or code is replaced before the params are applied; null
     * params pass through unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.apply {
            height =
                resources.getDimensionPixelOffset(DimensionResources.divider_height)
        }
        super.setLayoutParams(params)
    }
}
