/*
 * Describes navigation to the payment funnel screen. The payload is an intent for
 * PaymentFunnelActivity, the parcelable is the given PaymentRequest, and launch mode and route
 * context come from shared defaults. Each getter builds its value anew on every read.
 */
package app.payment.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import launchmode.defaultLaunchMode
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.navigation3.ScreenNavigation
import app.parcel2.PaymentRequest
import app.auth.AuthIntentReader
import com.jalnerio.payment.base.PaymentFunnelActivity

class PaymentFunnelDestination(
    val navParam: PaymentRequest,
    val context: Context,
) : ScreenNavigation {

    override val payload: Any
        get() = Intent(context, PaymentFunnelActivity::class.java)
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()
    override val parcelable: Parcelable
        get() = navParam
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
