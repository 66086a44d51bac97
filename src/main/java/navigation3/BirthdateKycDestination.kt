package navigation3

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.buyback.params.BirthdateParams
import app.buyback.params.OfferEventG
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.support2.ContentComposables
import com.jalnerio.features.buyback.mysales.kyc.ui.BuybackMySalesKycBirthdateActivity

/**
 * Destination for the KYC birthdate screen. It is never transparent or full screen, and the params
 * travel through getParams.
 */
class BirthdateKycDestination : OfferEventG {

    private val context: Context
    private val navParam: BirthdateParams

    constructor(context: Context, navParam: BirthdateParams) {
        this.context = context
        this.navParam = navParam
    }

    override fun tags(): HashSet<Any?> {
        return ContentComposables.newHashSet()
    }

    override fun isTransparent(): Boolean {
        return false
    }

    /**
     * Builds a new explicit Intent on each call. No extras are added here.
     */
    override fun createIntent(): Any {
        return Intent(context, BuybackMySalesKycBirthdateActivity::class.java)
    }

    override fun getNavDirectionContext(): NavDirectionContext {
        return ContentComposables.getSystemClock()
    }

    override fun getParams(): Parcelable {
        return navParam
    }

    override val launchMode: LaunchMode get() {
        return ContentComposables.getTimeSource()
    }

    override fun isFullScreen(): Boolean {
        return false
    }
}
