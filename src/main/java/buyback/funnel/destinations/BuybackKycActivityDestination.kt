/*
 * Defines a KYC navigation request that opens BuybacKycActivity from the held context and exposes
 * the swap flow parameters as its parcelable. It uses the default launch mode and route context,
 * with no categories, no restriction and no new task.
 */
package buyback.funnel.destinations

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.jalnerio.features.buyback.funnel.kyc.activity.BuybacKycActivity
import app.buyback.params.KycNavigation
import app.buyback.params.SwapFlowParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import routing.AuthIntentReader
import launchmode.defaultLaunchMode

internal class BuybackKycActivityDestination(
    val navParam: SwapFlowParams,
    val context: Context
) : KycNavigation {
    override val categories: HashSet<String>
        get() = hashSetOf()

    override val isRestricted: Boolean = false

    /**
     * A new Intent is built on each read and gets no extras here; the parameters are exposed only
     * through parcelable.
     */
    override val payload: Intent
        get() = Intent(context, BuybacKycActivity::class.java)

    override val parcelable: Parcelable = navParam

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean = false

    override val routeType: NavDirectionContext = AuthIntentReader.DEFAULT_CONTEXT
}
