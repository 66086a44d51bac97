/*
 * Forwards load outcomes to callbacks: both failure and success end loading, and failure also
 * triggers the error callback.
 */
package image.glide

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.engine.GlideException

import dJ.a_2

import vJ.g_2

import wJ.i_2

internal class LoadingStateListener(
    private val onErrorCallback: () -> Unit,
    private val isLoadingCallback: (isLoading: Boolean) -> Unit,
) : g_2<Drawable> {
    override fun h(
        e: GlideException?,
        target: i_2<Drawable>,
    ) {
        // Loading is reported finished before the error callback runs.
        isLoadingCallback(false)
        onErrorCallback()
    }

    /**
     * Success only ends loading, without the error callback.
     */
    override fun j(
        resource: Drawable,
        model: Any,
        target: i_2<Drawable>?,
        dataSource: a_2,
        isFirstResource: Boolean,
    ): Boolean {
        isLoadingCallback(false)
        return false
    }
}
