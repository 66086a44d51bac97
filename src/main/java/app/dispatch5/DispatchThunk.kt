/*
 * Builds Koin parameter sets for four kinds of screen and throws IllegalArgumentException for any
 * other kind. Kind 5 reads the selected option and cart item from a swap option fragment's view
 * model. Kinds 17, 21 and 22 read a navigation Parcelable stored under PARAM_SCREEN_DIRECTION,
 * from a dialog's arguments or from an activity's intent.
 */
package app.dispatch5

import android.os.Parcelable
import com.jalnerio.features.appIcon.ui.AppIconPickerActivity
import com.jalnerio.features.cart.product.options.base.ui.BaseCartProductOptionFragment
import com.jalnerio.features.cart.product.options.swap.CartProductSwapOptionFragment
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.features.health.management.diagnosis.core.dialog.DiagnosisInformativeDialog
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat
import entry.JourneyParams
import androidx.core.os.BundleCompat

/**
 * One zero-argument function that picks its body by kind; target must already have the type that
 * kind casts to, or invoke throws ClassCastException. Kinds 0 to 28 are listed, and any other
 * value falls through to the NorlaRioActivity branch.
 */
class DispatchThunk(val kind: Int, val target: Any?) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        5 -> {
            // The cast to the subclass is checked at runtime, and the result is then used through
            // the base fragment type whose viewModel supplies both values. parametersOf is
            // positional, so the option comes first and the cart item second.
            val fragment: BaseCartProductOptionFragment = target as CartProductSwapOptionFragment
            parametersOf(
                fragment.viewModel.getSelectedOption(),
                fragment.viewModel.getCartItem()
            )
        }
        17 -> {
            // A null arguments bundle and a missing key both reach the throw, so only a present
            // Parcelable goes on to parametersOf.
            val parcelable = (target as DiagnosisInformativeDialog).arguments?.let {
                BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", Parcelable::class.java)
            }
                ?: throw IllegalStateException("This intent must contain navigation param.")
            parametersOf(parcelable)
        }
        21 -> {
            val parcelable = (target as AppIconPickerActivity).intent.let {
                // Unlike kinds 17 and 22, this kind requests JourneyParams rather than any
                // Parcelable.
                IntentCompat.getParcelableExtra(it, "PARAM_SCREEN_DIRECTION", JourneyParams::class.java)
            }
                ?: throw IllegalStateException("This intent must contain navigation param.")
            parametersOf(parcelable)
        }
        22 -> {
            val parcelable = (target as FilterActivity).intent.let {
                IntentCompat.getParcelableExtra(it, "PARAM_SCREEN_DIRECTION", Parcelable::class.java)
            }
                ?: throw IllegalStateException("This intent must contain navigation param.")
            parametersOf(parcelable)
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
