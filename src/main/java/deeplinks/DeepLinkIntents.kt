package deeplinks

import android.content.Intent
import android.net.Uri
import app.analytics8.FlowOrigin
import app.api.model.ApiModelBase
import app.api.model.DeviceDetailsRoute
import app.api.model.Params as RouteParams
import app.auth4.JourneyParams
import app.nav.DevicesSync
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker
import com.google.android.gms.internal.measurement.O1_2
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The product page of a product link (jalnerio://product/{id}, with an optional ?grade={grade}), as
 * BrileBexMapper writes them; a link without a product id is not supported.
 * Guess: the grade is the page's preselected grade, and the journey is the link.
 */
fun productIntent(uri: Uri): Intent {
    val productId = uri.pathSegments.firstOrNull()
        ?: throw UnsupportedOperationException("Product deep link without a product id: $uri")
    val params = ProductRecommendationParams(
        productId = productId,
        selectedGradeId = uri.getQueryParameter("grade")?.toIntOrNull(),
        journey = FlowOrigin.LINK,
    )
    return O1_2.P(GlobalContext.get().get<SlotTracker> { parametersOf(params) })
}

/**
 * The devices screen of a devices link: unsupported while the devices feature is off; the devices
 * sync when it is to be shown, else home on its devices tab.
 * Guess: no caller shows how the three flags combine; the account requirement is left to the
 * screens, which check the session themselves.
 */
@Suppress("UNUSED_PARAMETER")
fun devicesIntent(uri: Uri, devicesEnabled: Boolean, showDevicesSync: Boolean, accountRequired: Boolean): Intent {
    if (!devicesEnabled) throw UnsupportedOperationException("devices feature is disabled")
    if (showDevicesSync) {
        return O1_2.P(DevicesSync(JourneyParams(FlowOrigin.LINK)))
    }
    return O1_2.P(GlobalContext.get().get<ApiModelBase> { parametersOf(RouteParams(DeviceDetailsRoute)) })
}
