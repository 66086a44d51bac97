/*
 * Shows each drawable from an image load in the ImageView and keeps any Animatable drawable
 * running only while the observed lifecycle is started. Load callbacks swap the drawable, and
 * lifecycle callbacks flip the started flag. Both paths end in updateAnimationState.
 */
package app.animation

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatableImageTarget(
    private val imageView: ImageView
) : DefaultLifecycleObserver, ImageTarget {
    /**
     * Stays false until onStart, so a drawable set before then is stopped rather than started.
     */
    private var started = false

    override fun onResourceReady(resource: Drawable?) = setDrawableAndUpdate(resource)

    override fun onLoadFailed(errorDrawable: Drawable?) = setDrawableAndUpdate(errorDrawable)

    override fun onLoadStarted(placeholderDrawable: Drawable?) = setDrawableAndUpdate(placeholderDrawable)

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimationState()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimationState()
    }

    /**
     * Stops the outgoing animation before replacing it, because updateAnimationState only sees the
     * new drawable.
     */
    private fun setDrawableAndUpdate(resource: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(resource)
        updateAnimationState()
    }

    private fun updateAnimationState() {
        val drawable = imageView.drawable
        if (drawable !is Animatable) return
        if (started) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    override fun equals(other: Any?): Boolean = this === other || other is AnimatableImageTarget && imageView == other.imageView

    override fun hashCode(): Int = imageView.hashCode()
}
