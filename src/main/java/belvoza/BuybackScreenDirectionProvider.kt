package belvoza

import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import com.google.android.gms.internal.measurement.V1_2
import intents.IntentExtras
import params.CardScheme

/**
 * The index selects the branch: 0 reads the screen direction from the launching intent, any other
 * value wraps the view model's current value.
 */
class BuybackScreenDirectionProvider(val activity: BelvoZaActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                IntentExtras.getParcelableExtraCompat(activity.intent, "PARAM_SCREEN_DIRECTION", CardScheme::class.java)
            }

            else -> {
                V1_2.z0(activity.lazyViewModel.value as CardScheme?)
            }
        }
    }
}
