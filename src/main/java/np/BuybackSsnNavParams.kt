/*
 * Describes navigation to the buyback identity step: the payload Intent targets
 * BelvoZaVerificationActivity when the KYC service flag is on and
 * BuybackSocialSecurityNumberActivity otherwise, navParam is the parcelable, and the other
 * properties return fixed defaults.
 */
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

    override val categories: HashSet<*> get() {
        // A new empty set is built on each read.
        return HashSet<Any?>()
    }

    override fun clearTask(): Boolean {
        return false
    }

    override val payload: Any get() {
        // remoteConfig must be a CompositeFeatureFlags, or this throws ClassCastException; the
        // flag is read again on every access to payload.
        return if ((remoteConfig as CompositeFeatureFlags).featureFlags.isKycServiceEnabled()) {
            Intent(context, BelvoZaVerificationActivity::class.java)
        } else {
            Intent(context, BuybackSocialSecurityNumberActivity::class.java)
        }
    }


    override val parcelable: Parcelable get() {
        return navParam
    }

    override val launchMode: LaunchMode get() {
        return NavDefaults.launchMode()
    }

    override val isNewTask: Boolean get() {
        return false
    }

    override val routeType: NavDirectionContext get() {
        return DestinationTypes.defaultType
    }

}
