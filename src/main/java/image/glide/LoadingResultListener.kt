package image.glide

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.engine.GlideException

import dJ.a_2

import vJ.g_2

import wJ.i_2

/**
 * Reports false when a load fails and when a resource is ready, so loading ends either way.
 */
internal class LoadingResultListener(
    private val onLoadingChanged: (isLoading: Boolean) -> Unit,
) : g_2<Drawable> {
    override fun h(
        error: GlideException?,
        target: i_2<Drawable>,
    ) {
        onLoadingChanged(false)
    }

    override fun j(
        resource: Drawable,
        model: Any,
        target: i_2<Drawable>?,
        dataSource: a_2,
        isFirstResource: Boolean,
    ): Boolean {
        onLoadingChanged(false)
        // Returning false lets the target still receive and display the resource.
        return false
    }
}
