package navigation3

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.auth.AuthIntentReader
import app.buyback.params.BirthdateParams
import app.buyback.params.OfferEventG
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.buyback.mysales.kyc.ui.BuybackMySalesKycBirthdateActivity
import launchmode.defaultLaunchMode

/**
 * Destination for the KYC birthdate screen. It is never transparent or full screen, and the params
 * travel as the direction's parcelable.
 */
class BirthdateKycDestination : OfferEventG {

    private val context: Context
    private val navParam: BirthdateParams

    constructor(context: Context, navParam: BirthdateParams) {
        this.context = context
        this.navParam = navParam
    }

    // The first commit's members stood under another version's names (tags, isTransparent,
    // getParams, isFullScreen, getNavDirectionContext, createIntent, over ContentComposables'
    // defaults); these are the built destination base's, with the defaults the other
    // destinations give (as BuybackKycDestination).
    override val categories: HashSet<String> get() = HashSet()

    override val isNewTask = false

    override val isRestricted = false

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    /**
     * Builds a new explicit Intent on each call. No extras are added here.
     */
    override val payload: Intent get() = Intent(context, BuybackMySalesKycBirthdateActivity::class.java)

    override val parcelable: Parcelable get() = navParam

    override val launchMode: LaunchMode get() = defaultLaunchMode()
}
