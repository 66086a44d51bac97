/*
 * Helpers for analytics: packing two floats into one Long and testing the packed form, forwarding
 * events and lifecycle calls to an EventSink, mapping properties to wire names, drawing a
 * placeholder image, and starting a consent request whose two outcomes flush or drop a screen's
 * queued messages.
 */
package analytics.events2

import analytics.tracking.EventSink
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.LifecycleOwner
import app.analytics8.AnalyticsProperty

object AnalyticsUtils {

    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toRawBits().toLong()
        val v2 = val2.toRawBits().toLong()
        // The mask is needed because toLong sign-extends: -1.0f has raw bits 0xBF800000, a
        // negative Int, and without the mask its high ones would overwrite val1 in the upper half.
        return (v1 shl 32) or (v2 and 0xFFFFFFFF)
    }

    fun intsEqual(a: Int, b: Int): Boolean {
        return a == b
    }

    /**
     * The flag-0 action delivers the queued properties and events and the flag-1 action discards
     * them; requestConsent decides which one runs.
     */
    fun schedulePendingFlush(trackedScreen: InAppMessageManager) {
        val flushAction = FlushPendingAction(trackedScreen, 0)
        trackedScreen.repository.requestConsent(flushAction, FlushPendingAction(trackedScreen, 1))
    }

    fun onOwnerStart(owner: LifecycleOwner, handler: EventSink) {
        handler.handleLifecycleEvent()
    }

    /**
     * Every event goes through sendScreenEvent, whatever its type.
     */
    fun trackEvent(handler: EventSink, event: AnalyticsEvent) {
        handler.sendScreenEvent(event)
    }

    /**
     * Draws the painter as an image; a non-null contentDescription becomes the image's semantics
     * description.
     */
    @Composable
    fun drawPlaceholder(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter? = null,
    ) {
        Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    }

    val INVALID = 9205357640488583168L

    /**
     * Same value as INVALID, so isUnspecifiedPacked and isSpecifiedPacked always give opposite
     * answers.
     */
    val UNSPECIFIED = INVALID

    // true when neither packed float has an all-ones exponent
    fun isFinitePacked(value: Long): Boolean {
        val val1 = (value and 0x7f8000007f800000L) xor 0x7f8000007f800000L
        return (val1.inv() and (val1 - 4294967297L) and -0x7fffffff80000000L) == 0L
    }

    fun isUnspecifiedPacked(value: Long): Boolean {
        // Bits outside the mask are cleared before comparing, so values that differ only there
        // give the same answer.
        return (value and 9223372034707292159L) == INVALID
    }

    fun isSpecifiedPacked(value: Long): Boolean {
        return (value and 9223372034707292159L) != UNSPECIFIED
    }

    fun toPropertyName(property: AnalyticsProperty): String {
        // Seven properties get fixed names here; every other one falls back to its own
        // propertyName.
        when (property) {
            AnalyticsProperty.PRICE -> return "price_estimation"
            AnalyticsProperty.PRICE_CURRENCY -> return "currency"
            AnalyticsProperty.LISTING_ID -> return "product_listingID"
            AnalyticsProperty.VARIANT -> return "product_variant"
            AnalyticsProperty.MODEL -> return "product_model"
            AnalyticsProperty.CATEGORY -> return "product_category"
            AnalyticsProperty.BRAND -> return "product_brand"

            else -> return property.propertyName
        }
    }
}
