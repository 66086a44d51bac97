package buyback.banking

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.buyback.params.OfferEventD as BuybackBankingSpec // the lost spec: the bank step's request (BankingInfoDestination resolves it with its WalletParams)
import app.buyback.params.WalletParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext as RouteType
import launchmode.defaultLaunchMode
import routing.AuthIntentReader
import com.jalnerio.features.buyback.banking.ui.BuybackBankingActivity

/**
 * Opens BuybackBankingActivity with no categories, the default route type and the default launch
 * mode.
 */
internal class BuybackBankingNavigation(
    private val context: Context,
    val navParam: WalletParams
) : BuybackBankingSpec {

    // The wallet params travel to the activity as its screen params.
    override val parcelable: Parcelable get() = navParam

    /**
     * Every call builds a new Intent from the stored context.
     */
    override val payload: Any get() = run {
        Intent(context, BuybackBankingActivity::class.java)
    }

    /**
     * Never added to the back stack and never started in a new task.
     */
    override val isRestricted: Boolean get() = false

    override val categories: HashSet<String> get() = hashSetOf()

    override val routeType: RouteType get() = AuthIntentReader.DEFAULT_CONTEXT

    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val isNewTask: Boolean get() = false
}
