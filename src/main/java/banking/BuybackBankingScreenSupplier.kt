package banking

import com.jalnerio.features.buyback.banking.ui.BuybackBankingActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat as IntentExtras // the lost helper: androidx's typed extra read
import android.os.Parcelable as ScreenDirection // the screen params the request carries (WalletParams)

/**
 * The kind passed at construction picks what each call returns; any kind other than 0 falls
 * through to V1_2.z0 on the activity's lazy provider.
 */
internal class BuybackBankingScreenSupplier(
    val activity: BuybackBankingActivity,
    val kind: Int
) : () -> Any? {

    // kind 0 reads the screen direction passed in the launching intent
    override fun invoke(): Any? = when (kind) {
        // The result is nullable, so callers must handle an intent launched without a screen
        // direction.
        0 -> IntentExtras.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", ScreenDirection::class.java)
        else -> parametersOf(activity.lazyProvider.value)
    }
}
