package np

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.jalnerio.features.buyback.ssn.ui.BelvoZaVerificationActivity
import com.jalnerio.features.buyback.ssn.ui.BuybackSocialSecurityNumberActivity
import config.RemoteConfig
import defaults.NavDefaults
import destinations.DestinationTypes
import app.remoteconfig.CompositeFeatureFlags
import app.buyback.params.OfferEventE
import app.buyback.params.SsnFetchParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext

class BuybackSsnNavParams(
    private val context: Context,
    private val navParam: SsnFetchParams,
    private val remoteConfig: RemoteConfig,
) : OfferEventE {

    override fun getCategories(): HashSet<*> {
        return HashSet<Any?>()
    }

    /**
     * Navigation keeps the existing back stack: no task clearing and no new task.
     */
    override fun clearTask(): Boolean {
        return false
    }

    override fun getPayload(): Any {
        // The feature flag decides the screen: identity verification when the KYC service is on,
        // otherwise the social security number form. Both open with the same parcelable
        // parameters.
        return if ((remoteConfig as CompositeFeatureFlags).featureFlags.isKycServiceEnabled()) {
            Intent(context, BelvoZaVerificationActivity::class.java)
        } else {
            Intent(context, BuybackSocialSecurityNumberActivity::class.java)
        }
    }


    override fun getParcelable(): Parcelable {
        return navParam
    }

    override fun getLaunchMode(): LaunchMode {
        return NavDefaults.launchMode()
    }

    override fun isNewTask(): Boolean {
        return false
    }

    override fun getRouteType(): NavDirectionContext {
        return DestinationTypes.defaultType
    }

}
