/*
 * A plain View that draws the divider_list drawable as its background and forces its height to the
 * divider_height dimension whenever layout params are assigned.
 */
package com.jalnerio.design.system.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import designsystem.R.dimen as Dimens
import designsystem.R.drawable as Drawables

class Divider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Overrides whatever height the XML or parent requested, such as wrap_content or
        // match_parent.
        params?.height = resources.getDimensionPixelOffset(Dimens.divider_height)
        super.setLayoutParams(params)
    }

    init {
        setBackground(
            ContextCompat.getDrawable(
                getContext(),
                Drawables.divider_list
            )
        )
    }
}
