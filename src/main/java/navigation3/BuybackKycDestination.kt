package navigation3

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.buyback.params.OfferEventV
import app.buyback.params.OrderIdParams2
import app.config.remote.RemoteConfig
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.remoteconfig.CompositeFeatureFlags
import app.support2.FormUtils
import com.jalnerio.features.buyback.mysales.kyc.ui.BuybackMySalesKycActivity
import com.jalnerio.features.buyback.mysales.kyc.ui.MySalesBuyBackKycActivity

/**
 * Which KYC activity opens is decided only when the intent is created, not at construction.
 */
class BuybackKycDestination(
    private val context: Context,
    private val navParam: OrderIdParams2,
    private val remoteConfig: RemoteConfig
) : OfferEventV {

    override fun tags(): HashSet<Any?> {
        return FormUtils.createHashSet()
    }

    override fun isTransparent(): Boolean = false

    override fun getParams(): Parcelable = navParam

    override val launchMode: LaunchMode get() {
        return FormUtils.provideLogger()
    }

    override fun isFullScreen(): Boolean = false

    override fun getNavDirectionContext(): NavDirectionContext {
        return FormUtils.provideDispatcher()
    }

    /**
     * The flag is read on every call, so a flag change picks the other activity on the next
     * navigation. The cast throws ClassCastException when remoteConfig is not a
     * CompositeFeatureFlags.
     */
    override fun createIntent(): Any {
        val shouldOpenCareServiceFlow = (remoteConfig as CompositeFeatureFlags)
            .getBuybackFlags()
            .isKycServiceEnabled()

        return if (shouldOpenCareServiceFlow) {
            Intent(context, MySalesBuyBackKycActivity::class.java)
        } else {
            Intent(context, BuybackMySalesKycActivity::class.java)
        }
    }
}
