package userinfo

import app.home.impressions.AccessibleSpinnerAdapter
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment
import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.V1_2
import app.palette.LayoutResources
import app.buyback.params.SwapFlowParams
import org.koin.android.scope.AndroidScopeComponent

/**
 * Supplies lazily built values for the fragment, chosen by kind; kinds 1 and 2 each build a
 * separate adapter instance.
 */
class UserInfoLazyProvider(private val fragment: BuybackUserInfoFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        val f = fragment
        return when (kind) {
            0 -> { // built from the host activity's scope and the navigation param
                // The host activity must be an AndroidScopeComponent, otherwise the cast throws.
                val activity = f.requireActivity() as AndroidScopeComponent
                // Missing arguments or a missing direction param both end in the
                // IllegalStateException below.
                val params = f.arguments?.let { c_2.M(it, "PARAM_SCREEN_DIRECTION", SwapFlowParams::class.java) }
                    ?: throw IllegalStateException("This intent must contain navigation param.")
                V1_2.z0(activity, params)
            }
            1 -> AccessibleSpinnerAdapter(f.requireContext(), LayoutResources.item_spinner, 0, 26)
            else -> AccessibleSpinnerAdapter(f.requireContext(), LayoutResources.item_spinner, 0, 26)
        }
    }

}
