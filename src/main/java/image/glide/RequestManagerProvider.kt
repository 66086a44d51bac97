/*
 * Supplies Glide request managers bound to an ImageView and lazily holds a cross-fade drawable
 * factory.
 */
package image.glide

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import image.RequestManagerFactory

internal class RequestManagerProvider : RequestManagerFactory {
    private val crossFadeFactory = lazy { DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build() }

    companion object {
        /**
         * JvmStatic lets Java callers use RequestManagerProvider.requestManagerFor without going
         * through Companion.
         */
        @JvmStatic
        fun requestManagerFor(view: ImageView): RequestManager = Glide.with(view)
    }
}
