package com.jalnerio.features.images.viewer.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent as ScreenEvent
import analytics.tracking.EventSink
import app.recommendations.ProductNavContextExtra as ProductArgs
import app.recommendations.ProductType2 as ViewerSource
import app.recommendations.ImagesViewerParameters as ViewerParameters
import up.ProductInfo
import app.nav.context.NavDirectionContext as NavContext

class ImagesViewerViewModel(
    parameters: ViewerParameters,
    private val navContext: NavContext,
    override val analytics: AnalyticsRouter,
) : ViewModel(),
    EventSink {

    /**
     * A negative initial index falls back to 0, so the pager never starts before the first image.
     */
    val initialIndex = parameters.imageIdx.takeIf { it >= 0 } ?: 0
    /**
     * The caption (the shared-element transition name) goes only on the image at the raw
     * initialIndex; when that is negative, no image gets one even though the pager opens at 0.
     */
    val items = MutableLiveData(parameters.uris.mapIndexed { index, url ->
        ImageItem(imageUrl = url, caption = parameters.transitionName.takeIf { index == parameters.imageIdx })
    })
    val currentIndex = MutableLiveData(initialIndex)
    /**
     * Only the product source gives a screen event, and only when extra is ProductArgs; otherwise
     * it stays null.
     */
    // Guess: the extra's model stands where the first-commit code read a brand (the product
    // context extra holds no brand).
    private val screenEvent: ScreenEvent? = when (navContext.origin) {
        ViewerSource.PRODUCT -> (navContext.extra as? ProductArgs)?.let { ProductInfo(it.productId, it.productName, it.model, it.category) }
        else -> null
    }

    /**
     * Tracks on every resume, so returning to the viewer counts again.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackScreen()
    }

    override fun getScreenEvent(): ScreenEvent? = screenEvent

    override fun trackEvent(event: AnalyticsEvent) {
        sendScreenEvent(event)
    }
}
