/*
 * Supplies one of two values for the identity activity, chosen by index. Index 0 reads the
 * PARAM_SCREEN_DIRECTION parcelable extra and returns null if it is absent. Any other index wraps
 * lazyDependency in Koin parameters.
 */
package belvoza

import com.jalnerio.features.buyback.identity.ui.BelvoZaActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat
import app.buyback.params.IdentityDocumentsParams

class BuybackScreenDirectionProvider(val activity: BelvoZaActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", IdentityDocumentsParams::class.java)
            }

            else -> {
                // The nullable cast lets a null lazyDependency pass through, but a value of
                // another type throws ClassCastException.
                parametersOf(activity.lazyDependency as IdentityDocumentsParams?)
            }
        }
    }
}
