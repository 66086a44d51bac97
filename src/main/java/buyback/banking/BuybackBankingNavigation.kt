package buyback.banking

import android.content.Context
import android.content.Intent
import app.buyback.params.BuybackBankingSpec
import app.buyback.params.WalletParams
import app.nav.context.LaunchMode
import app.nav.context.RouteType
import app.nav.launch.defaultLaunchMode
import app.nav.route.DefaultRouteType
import com.jalnerio.features.buyback.banking.ui.BuybackBankingActivity

/**
 * Opens BuybackBankingActivity with no categories, the default route type and the default launch
 * mode.
 */
internal class BuybackBankingNavigation(
    private val context: Context,
    override val navParam: WalletParams
) : BuybackBankingSpec {

    /**
     * Every call builds a new Intent from the stored context.
     */
    override fun getPayload(): Any = run {
        Intent(context, BuybackBankingActivity::class.java)
    }

    /**
     * Never added to the back stack and never started in a new task.
     */
    override val isRestricted: Boolean get() = false

    override fun getCategories(): HashSet<String> = hashSetOf()

    override fun getRouteType(): RouteType = DefaultRouteType

    override val launchMode: LaunchMode? get() = defaultLaunchMode()
    override val isNewTask: Boolean get() = false
}
