package app.animation

import android.graphics.drawable.Drawable

/**
 * Receives the drawables of one image load: the placeholder when it starts, the result when it is
 * ready, the error drawable when it fails.
 */
interface ImageTarget {
    fun onLoadStarted(placeholderDrawable: Drawable?)

    fun onResourceReady(resource: Drawable?)

    fun onLoadFailed(errorDrawable: Drawable?)
}
