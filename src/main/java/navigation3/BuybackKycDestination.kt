package navigation3

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.buyback.params.OfferEventV
import app.buyback.params.OrderIdParams2
import app.config.RemoteConfig
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.remoteconfig.CompositeFeatureFlags
import app.auth.AuthIntentReader
import com.jalnerio.features.buyback.mysales.kyc.ui.MySalesBuyBackKycActivity
import launchmode.defaultLaunchMode

/**
 * Which KYC activity opens is decided only when the intent is created, not at construction.
 */
class BuybackKycDestination(
    private val context: Context,
    private val navParam: OrderIdParams2,
    private val remoteConfig: RemoteConfig
) : OfferEventV {

    // The first commit's members stood under another version's names (tags, isTransparent,
    // getParams, isFullScreen, getNavDirectionContext, createIntent, over the lost FormUtils
    // defaults); these are the built destination base's, with the defaults the other
    // destinations give.
    override val categories: HashSet<String> get() = HashSet()

    override val isNewTask = false

    override val parcelable: Parcelable get() = navParam

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isRestricted = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    /**
     * The flag is read on every call, so a flag change picks the other activity on the next
     * navigation. The cast throws ClassCastException when remoteConfig is not a
     * CompositeFeatureFlags.
     */
    override val payload: Intent get() {
        val shouldOpenCareServiceFlow = (remoteConfig as CompositeFeatureFlags)
            .buybackFlags
            .isKycServiceEnabled()

        return if (shouldOpenCareServiceFlow) {
            Intent(context, MySalesBuyBackKycActivity::class.java)
        } else {
            // Guess: the flag-off screen, BuybackMySalesKycActivity, is out of the build (its
            // binding and view model are lost; README), so the care-service screen opens for both.
            Intent(context, MySalesBuyBackKycActivity::class.java)
        }
    }
}
