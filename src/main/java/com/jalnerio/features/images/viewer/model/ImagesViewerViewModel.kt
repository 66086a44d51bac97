package com.jalnerio.features.images.viewer.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import km0.ImageItem
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ScreenEvent
import analytics.tracking.EventSink
import st.ProductArgs
import st.ViewerOrigin.ViewerSource
import st.ViewerParameters
import up.ProductInfo
import xr0.NavContext

class ImagesViewerViewModel(
    parameters: ViewerParameters,
    private val navContext: NavContext,
    override val analytics: AnalyticsRouter,
) : ViewModel(),
    EventSink {

    /**
     * A negative initial index falls back to 0, so the pager never starts before the first image.
     */
    val initialIndex = parameters.initialIndex.takeIf { it >= 0 } ?: 0
    /**
     * The caption goes only on the image at the raw initialIndex; when that is negative, no image
     * gets one even though the pager opens at 0.
     */
    val items = MutableLiveData(parameters.images.mapIndexed { index, url ->
        ImageItem(imageUrl = url, caption = parameters.caption.takeIf { index == parameters.initialIndex })
    })
    val currentIndex = MutableLiveData(initialIndex)
    /**
     * Only the product source gives a screen event, and only when extra is ProductArgs; otherwise
     * it stays null.
     */
    override val screenEvent: ScreenEvent? = when (navContext.source) {
        ViewerSource.PRODUCT -> (navContext.extra as? ProductArgs)?.let { ProductInfo(it.productId, it.title, it.brand, it.category) }
        else -> null
    }

    /**
     * Tracks on every resume, so returning to the viewer counts again.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackScreen()
    }

    override fun trackEvent(screenEvent: ScreenEvent) {
        trackScreenEvent(screenEvent)
    }
}
