package app.payment.navigation

import android.os.Parcelable
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.navigation3.RouteNavigation
import app.parcel2.PaymentRequest
import com.jalnerio.payment.methods.ui.PaymentMethodsDialog
import launchmode.defaultLaunchMode

/**
 * The payment methods sheet for [navParam], the first step the payment funnel opens
 * (funnel.PaymentFunnelViewModel); its request reaches the sheet as the direction's params. The
 * funnel's own direction is lost; written as the issuer sheet's (app.payment.web2.PaymentNavArgs).
 */
class PaymentMethodsDestination(private val navParam: PaymentRequest) : RouteNavigation {

    override val payload: Any
        get() = PaymentMethodsDialog()

    override val parcelable: Parcelable
        get() = navParam

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
