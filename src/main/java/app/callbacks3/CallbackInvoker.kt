package app.callbacks3

import android.os.Parcelable
import android.view.View
import app.palette.DimensionResources as DimenResourceIds
import androidx.core.content.IntentCompat
import market.Market as PersistedMarket
import com.jalnerio.design.system.widget.BulletPointParagraph
import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import org.koin.core.parameter.parametersOf
import com.jalnerio.shared.components.bundlebanner.ui.BundleBannerFragment
import com.jalnerio.features.buyback.mysales.shipitem.steps.shipping.ui.ShipItemStepShippingFragment
import androidx.core.os.BundleCompat
import zaltenia.ZalteNiaInfoParams
import com.jalnerio.shared.components.zaltenia.explanation.ui.ZalteNiaInfoDialogFragment

// Runs one of several small actions, selected by [kind], against [payload].
class CallbackInvoker(
    val kind: Int,
    val payload: Any
) : Function0<Any?> {
    /**
     * Every branch casts payload to a fixed type, so a kind paired with the wrong payload throws
     * ClassCastException. Kinds 27 and up (the Braze SDK's own lambdas, see the kept-out library
     * part) throw.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kinds no file creates (app callbacks) live in the kept-out part of this class
            // (outside the build).
            0, 1, 2, 4, 5, 6, 11, 12, 13, 14, 15, 16, 18, 19, 20, 22, 23, 24, 25, 26 -> throw IllegalArgumentException("Unknown kind $kind")
            9 -> {
                val fragment = payload as ZalteNiaInfoDialogFragment
                return parametersOf(BundleCompat.getParcelable(fragment.requireArguments(), ":ARG_PARAMS", ZalteNiaInfoParams::class.java))
            }
            8 -> {
                val viewModel = payload as BundleBannerFragment
                return parametersOf(viewModel.bannerArgs)
            }
            7 -> {
                val v = payload as View
                // Clearing the listener drops the view's reference to the old click handler.
                v.setOnClickListener(null)
                return Unit
            }
            10 -> {
                val context = (payload as BulletPointParagraph).resources
                // Returns pixels, not dp, scaled by the current display density.
                return context.getDimensionPixelSize(DimenResourceIds.margin_16dp)
            }
            17 -> {
                val it = payload as PersistedMarket
                // A one-entry map under the key "market_persisted".
                return mapOf("market_persisted" to it)
            }
            21 -> {
                val it = payload as PositiveOrFailureAnimationActivity
                return parametersOf(
                    IntentCompat.getParcelableExtra(
                        it.intent,
                        "PARAM_SCREEN_DIRECTION",
                        Parcelable::class.java
                    ) as Parcelable?
                        ?: error("This intent must contain navigation param.")
                )
            }
            // Kind 27, 28 and the last branch (the Braze SDK's own log lambdas) live in
            // the kept-out library part (outside the build) and no app code creates them.
            3 -> {
                val it = payload as ShipItemStepShippingFragment
                // A missing arguments bundle and a missing "PARAM_SCREEN_DIRECTION" entry both end
                // in the same error.
                return parametersOf(
                    it.arguments
                        ?.let {
                            BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", Parcelable::class.java) as Parcelable?
                        }
                        ?: error("This intent must contain navigation param.")
                )
            }
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
