package routes

import android.content.Intent
import android.net.Uri
import app.buyback.params.ShakeDestination
import app.review.params.Event
import app.review.params.RateParams
import app.review6.ReviewSource
import com.google.android.gms.internal.measurement.O1_2
import java.util.Locale
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The review collection of a review link (jalnerio://review/{orderLineId}?..., as BrileBexMapper
 * writes it): unsupported while review collection is off, as the resolver's other switched-off
 * features are, or without an order line.
 * Guess: the first step opens (the link's "rate" parameter, else 0) for the default source; no caller
 * shows a use of the market's locale.
 */
@Suppress("UNUSED_PARAMETER")
fun reviewIntent(uri: Uri, isReviewCollectionEnabled: Boolean, locale: Locale): Intent {
    if (!isReviewCollectionEnabled) throw UnsupportedOperationException("review collection feature is disabled")
    val orderLineId = uri.pathSegments.firstOrNull()
        ?: throw UnsupportedOperationException("Review deep link without an order line: $uri")
    val params = RateParams(uri.getQueryParameter("rate")?.toIntOrNull() ?: 0, orderLineId, ReviewSource.DEFAULT)
    return O1_2.P(GlobalContext.get().get<Event> { parametersOf(params) })
}

/**
 * The shake funnel of a buyback shake link (jalnerio://buyback/shake), the entry that
 * buyback.funnel.Shake opens (ShakeDestination, resolved without parameters).
 */
@Suppress("UNUSED_PARAMETER")
fun shakeIntent(uri: Uri): Intent =
    O1_2.P(GlobalContext.get().get<ShakeDestination> { parametersOf() })
