/*
 * Builds loading skeletons for views, picking the variant by the view's kind, and holds small
 * standalone helpers: a capture bit mask to label string, a partner promo code to a cart service
 * request, the default navigation context, and an empty hash set. The functions share no state and
 * need no call order.
 */
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.cart.util

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cart.PartnerPromoCode
import service.ServiceType
import com.jalnerio.data.apis.cart.model.request.AddServiceToCartRequest
// The skeleton list layout (a fixed number of rows of one layout, or per-row params).
import app.support2.ProductEventMapper as SkeletonType
import skeleton.ComposeViewSkeleton
import app.deeplink6.MultiHolder as RecyclerViewSkeleton
import skeleton.Skeleton
import app.skeleton.SkeletonConfig
// The view-group skeleton (an overlay masking the group's children).
import app.animation3.MaskedOverlayView
import app.auth.AuthIntentReader
import app.nav.context.NavDirectionContext as ScreenProvider // what the feature providers' getDirectionContext answers
import java.util.HashSet

public fun RecyclerView.createRecyclerSkeleton(type: SkeletonType, lifecycleOwner: LifecycleOwner, config: SkeletonConfig): RecyclerViewSkeleton {
    return RecyclerViewSkeleton(type, lifecycleOwner, this, config)
}

public fun ViewGroup.createSkeleton(
    config: SkeletonConfig = SkeletonConfig(null, 127),
    lifecycleOwner: LifecycleOwner,
): Skeleton {
    // RecyclerView is itself a ViewGroup, so without this guard a list would silently get the
    // overlay variant; lists must go through createRecyclerSkeleton.
    if (this is RecyclerView) {
        throw UnsupportedOperationException("Consider using the 'createSkeleton()' dedicated for RecyclerView")
    }
    // Only the overlay variant receives the lifecycle owner; Compose hosts get ComposeViewSkeleton
    // with just the config.
    return if (this is AbstractComposeView) ComposeViewSkeleton(this, config)
    else MaskedOverlayView(this, config, lifecycleOwner)
}

/**
 * Labels always come out image, preview, video, whatever the bit order; e.g. 5 (4 and 1) gives
 * "IMAGE_CAPTURE|PREVIEW", while 0 or only other bits give an empty string.
 */
public fun joinCaptureFlags(captureFlags: Int): String {
    val captureFlagLabels = mutableListOf<String>()
    if ((captureFlags and 4) != 0) { captureFlagLabels.add("IMAGE_CAPTURE") }
    if ((captureFlags and 1) != 0) { captureFlagLabels.add("PREVIEW") }
    if ((captureFlags and 2) != 0) { captureFlagLabels.add("VIDEO_CAPTURE") }
    return captureFlagLabels.joinToString("|")
}

public fun PartnerPromoCode.toAddServiceRequest(): AddServiceToCartRequest {
    // The service type is fixed to PARTNER_PROMO_CODE whatever the promo code holds.
    return AddServiceToCartRequest(this.code, this.itemId, this.partnerName, ServiceType.PARTNER_PROMO_CODE)
}

public fun getDefaultProvider(): ScreenProvider = AuthIntentReader.defaultContext

internal fun <E> newHashSet(): HashSet<E> = HashSet()
