/*
 * Acts as a zero-argument callback for a dialog fragment, with its behaviour picked by the integer
 * id. It reads the navigation params from the fragment's arguments, or wraps them as Koin
 * parameters, or builds a spinner adapter on the fragment's context, or sends cancel or accept to
 * the fragment's view model. Each call builds its result anew, and nothing is kept between calls.
 */
package app.melrodex.ui

import app.navigation.destinations.ProductParams
import app.home.impressions.AccessibleSpinnerAdapter
import app.palette.LayoutResources
import com.jalnerio.features.melrodex.ui.MelroDexDialogFragment
import androidx.core.os.BundleCompat
import org.koin.core.parameter.parametersOf

class MelroDexLambda(
    private val fragment: MelroDexDialogFragment,
    private val id: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (this.id) {
            0 -> {
                // getArguments returns null for a fragment created without a bundle, and that case
                // falls through to the exception below.
                val arguments = fragment.getArguments()
                if (arguments != null) {
                    val parcelable = BundleCompat.getParcelable(
                        arguments,
                        "PARAM_SCREEN_DIRECTION",
                        ProductParams::class.java
                    )
                    if (parcelable != null) {
                        return parcelable as ProductParams
                    }
                }
                // This is reached both when the bundle is missing and when it holds no
                // ProductParams under that key, so callers of ids 0 and 2 get this exception.
                throw IllegalStateException("This intent must contain navigation param.")
            }
            1 -> {
                fragment.viewModel.onCancel()
                // Unit is returned because Function0<Any> needs a non-null result.
                return Unit
            }
            2 -> {
                // This goes through a fresh case-0 instance, so it throws the same exception when
                // the param is missing, and the params become the single Koin parameter.
                return parametersOf(MelroDexLambda(fragment, 0).invoke() as ProductParams)
            }
            3 -> {
                // requireContext throws while the fragment is detached, so ids 3 to 5 work only
                // when it is attached.
                val context = fragment.requireContext()
                val item_spinner = LayoutResources.item_spinner
                return AccessibleSpinnerAdapter(
                    context,
                    item_spinner,
                    0,
                    26
                )
            }
            4 -> {
                val context = fragment.requireContext()
                val item_spinner = LayoutResources.item_spinner
                return AccessibleSpinnerAdapter(
                    context,
                    item_spinner,
                    0,
                    26
                )
            }
            5 -> {
                val context = fragment.requireContext()
                val item_spinner = LayoutResources.item_spinner
                return AccessibleSpinnerAdapter(
                    context,
                    item_spinner,
                    0,
                    26
                )
            }
            else -> {
                // Every id outside 0 to 5, including negative ones, ends here.
                fragment.viewModel.onAccept()
                return Unit
            }
        }
    }
}
