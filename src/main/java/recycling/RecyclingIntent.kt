package recycling

import android.content.Intent
import android.net.Uri
import app.analytics8.FlowOrigin
import app.buyback.params.OfferEventF
import app.buyback.params.ZenneLiaParams
import com.google.android.gms.internal.measurement.O1_2
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The recycling funnel of a recycling link (jalnerio://recycling/start, as BrileBexMapper writes it),
 * which DeepLinkResolver2 hands the buyback switch: unsupported while buyback is off, as its other
 * buyback links are.
 * Guess: the funnel opens for the link's "category" query parameter (none: an empty category), from
 * the link's journey, as app.funnel.destinations.ZenneLiaDestination opens it.
 */
fun recyclingIntent(uri: Uri, isBuybackEnabled: Boolean): Intent {
    if (!isBuybackEnabled) throw UnsupportedOperationException("buyback feature is disabled")
    val params = ZenneLiaParams(uri.getQueryParameter("category").orEmpty(), FlowOrigin.LINK)
    return O1_2.P(GlobalContext.get().get<OfferEventF> { parametersOf(params) })
}
