package app.image

import androidx.annotation.DrawableRes

/**
 * The drawable resource [resId] as an image.
 */
data class DrawableImageResource(@DrawableRes val resId: Int) : ImageResource
