/*
 * Supplies lazily created values for BuybackUserInfoFragment, with the value chosen by kind: kind
 * 0 builds Koin parameters from the host activity and the navigation argument, and every other
 * kind creates a spinner adapter.
 */
package userinfo

import app.home.impressions.AccessibleSpinnerAdapter
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment
import androidx.core.os.BundleCompat
import org.koin.core.parameter.parametersOf
import app.palette.LayoutResources
import app.buyback.params.SwapFlowParams
import org.koin.android.scope.AndroidScopeComponent

class UserInfoLazyProvider(private val fragment: BuybackUserInfoFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val f = fragment
        return when (kind) {
            0 -> { // built from the host activity's scope and the navigation param
                // Throws if the fragment is detached, or if the activity is not an
                // AndroidScopeComponent.
                val activity = f.requireActivity() as AndroidScopeComponent
                // Missing arguments or a missing SwapFlowParams under this key both end in
                // IllegalStateException.
                val params = f.arguments?.let { BundleCompat.getParcelable(it, "PARAM_SCREEN_DIRECTION", SwapFlowParams::class.java) }
                    ?: throw IllegalStateException("This intent must contain navigation param.")
                parametersOf(activity, params)
            }
            // Kind 1 and every other non-zero kind build identical adapters, and each call returns
            // a new instance.
            1 -> AccessibleSpinnerAdapter(f.requireContext(), LayoutResources.item_spinner, 0, 26)
            else -> AccessibleSpinnerAdapter(f.requireContext(), LayoutResources.item_spinner, 0, 26)
        }
    }

}
