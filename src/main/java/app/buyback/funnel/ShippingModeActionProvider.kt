/*
 * Supplies a value on demand, chosen by kind, from a target whose type depends on that kind. Most
 * kinds read a Parcelable stored under "PARAM_SCREEN_DIRECTION" in an activity intent or fragment
 * arguments and wrap it with Koin's parametersOf. One kind runs an item's selection callback, and
 * another builds a file path. A missing navigation param throws IllegalStateException, and an
 * unlisted kind throws IllegalArgumentException.
 */
package app.buyback.funnel

import android.os.Parcelable
import app.buyback.shipping.BuybackShippingModeUiItem
import app.dispatch4.AudioRecorder
import androidx.core.content.IntentCompat
import app.recommendations.SellersCommentParams
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment
import com.jalnerio.features.ecommerce.product.sellerscomment.ui.SellersCommentDialogFragment
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import org.koin.core.parameter.parametersOf
import java.io.File
import androidx.core.os.BundleCompat

/** Shared provider whose behaviour is selected by [kind]. */
class ShippingModeActionProvider(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // target must be the class that each branch casts it to; any other object throws
        // ClassCastException before any extra is read.
        when (this.kind) {
            1 -> {
                val intent = (target as BuybackShipItemFunnelActivity).getIntent()
                // The extra is read as any Parcelable; if it is absent, the code throws instead of
                // building parameters from null.
                val parcelable = IntentCompat.getParcelableExtra(
                    intent, "PARAM_SCREEN_DIRECTION", Parcelable::class.java
                ) as Parcelable?
                if (parcelable == null) {
                    throw IllegalStateException("This intent must contain navigation param.")
                }
                return parametersOf(parcelable)
            }

            // Kind 5 returns Unit only after the item's callback has run.
            5 -> {
                (target as BuybackShippingModeUiItem).onItemSelected.invoke()
                return Unit
            }

            18 -> {
                // Asks for SellersCommentParams, while kind 23 accepts any Parcelable under the
                // same key.
                val arguments = (target as SellersCommentDialogFragment).getArguments()
                if (arguments != null) {
                    val parcelable = BundleCompat.getParcelable(
                        arguments, "PARAM_SCREEN_DIRECTION", SellersCommentParams::class.java
                    ) as Parcelable?
                    if (parcelable != null) {
                        return parametersOf(parcelable)
                    }
                }
                // Reached both when the fragment has no arguments and when the key is missing from
                // them.
                throw IllegalStateException("This intent must contain navigation param.")
            }

            19 -> return parametersOf((target as DirectSearchActivity).configurationType)
            23 -> {
                val arguments = (target as ShipItemStepDataFragment).getArguments()
                if (arguments != null) {
                    val parcelable = BundleCompat.getParcelable(
                        arguments, "PARAM_SCREEN_DIRECTION", Parcelable::class.java
                    ) as Parcelable?
                    if (parcelable != null) {
                        return parametersOf(parcelable)
                    }
                }
                throw IllegalStateException("This intent must contain navigation param.")
            }

            // Returns the File itself rather than parameters; the name is fixed, so every call
            // gives the same path in the cache directory.
            24 -> return File(
            (target as AudioRecorder).context.getCacheDir().getAbsolutePath(),
            "audio_record.3gp")

            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
