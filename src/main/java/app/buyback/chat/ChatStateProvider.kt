/*
 * Supplies one value to the chat screen, chosen by kind. Kind 0 triggers the view model's retry
 * and returns Unit, 1 reads the order params from the launching intent, and any other kind wraps
 * the activity's params with Koin's parametersOf.
 */
package app.buyback.chat

import android.os.Parcelable
import app.buyback.params.OrderIdRefParams
import androidx.core.content.IntentCompat
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity
import org.koin.core.parameter.parametersOf

// kind picks which of the chat screen providers this instance handles
class ChatStateProvider(
    private val activity: BuybackChatActivity,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                activity.viewModel.onRetry()
                Unit
            }
            1 -> {
                // Throws IllegalStateException when the intent lacks a PARAM_SCREEN_DIRECTION
                // extra of this type.
                val parcelable =
                    IntentCompat.getParcelableExtra(activity.intent, "PARAM_SCREEN_DIRECTION", OrderIdRefParams::class.java) as Parcelable?
                        ?: throw IllegalStateException("This intent must contain navigation param.")
                parcelable as OrderIdRefParams
            }
            else -> parametersOf(activity.params)
        }
}
