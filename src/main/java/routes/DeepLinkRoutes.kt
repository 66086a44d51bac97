package routes

import android.content.Intent
import android.net.Uri
import app.buyback.params.ShakeDestination
import app.order.OrderLineUUID
import app.review.params.Effect
import app.review.params.OrderLineStepParams
import app.review6.NoReviewBase
import app.review6.ReviewSource
import com.google.android.gms.internal.measurement.O1_2
import java.util.Locale
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The review collection of a review link (jalnerio://review/{orderLineId}?authToken=...&source=...&step=..., as
 * BrileBexMapper writes it): unsupported while review collection is off, as the resolver's other switched-off
 * features are, or without an order line. Otherwise the review funnel opens on the link's order line, token,
 * source and step, as the first commit's link code does (diagnostic/ui/LostReviewComposables'
 * createNewFunnelIntent): only the solved-claim source's exact name selects it, anything else is the default
 * source. Guess: its utm_medium origin is of a type this version lacks, so the funnel's default origin
 * (NoReviewBase) stands; no caller shows a use of the market's locale.
 */
@Suppress("UNUSED_PARAMETER")
fun reviewIntent(uri: Uri, isReviewCollectionEnabled: Boolean, locale: Locale): Intent {
    if (!isReviewCollectionEnabled) throw UnsupportedOperationException("review collection feature is disabled")
    val orderLineId = uri.pathSegments.firstOrNull()
        ?: throw UnsupportedOperationException("Review deep link without an order line: $uri")
    val source = if (uri.getQueryParameter("source") == ReviewSource.SOLVED_CLAIM.sourceName) ReviewSource.SOLVED_CLAIM
    else ReviewSource.DEFAULT
    val params = OrderLineStepParams(
        OrderLineUUID(orderLineId), uri.getQueryParameter("authToken"), source, NoReviewBase, uri.getQueryParameter("step"),
    )
    return O1_2.P(GlobalContext.get().get<Effect> { parametersOf(params) })
}

/**
 * The shake funnel of a buyback shake link (jalnerio://buyback/shake), the entry that
 * buyback.funnel.Shake opens (ShakeDestination, resolved without parameters).
 */
@Suppress("UNUSED_PARAMETER")
fun shakeIntent(uri: Uri): Intent =
    O1_2.P(GlobalContext.get().get<ShakeDestination> { parametersOf() })
