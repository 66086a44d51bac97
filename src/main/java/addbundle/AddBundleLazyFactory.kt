package addbundle

import androidx.core.os.BundleCompat
import app.bundle.navigation.RecommendationBundleParams
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.shared.components.bundle.banner.R
import com.jalnerio.shared.components.bundle.banner.databinding.DialogAddBundleContentBinding
import com.jalnerio.shared.components.bundlebanner.addbundle.ui.AddBundleDialogFragment
import org.koin.core.parameter.parametersOf

/**
 * The add-bundle sheet's lazies, picked by kind: 0 binds the bundle list content, 1 finds the
 * add-to-cart button of the footer, 2 gives the sheet's binding and 3 gives the Koin parameters
 * of its view model (the RecommendationBundleParams the AddBundle destination put under
 * ":ARG_PARAMS").
 */
class AddBundleLazyFactory(
    private val fragment: AddBundleDialogFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // The additional layout (dialog_add_bundle_content) is the only child the sheet adds to
        // its additional container.
        0 -> DialogAddBundleContentBinding.bind(fragment.additionalContainer.getChildAt(0))
        1 -> fragment.simpleDialogBinding.footerAdditionalContent
            .findViewById<RevolveButtonView>(R.id.add_bundle_add_to_cart_button)
        // Guess: the sheet's own binding (no caller reads it).
        2 -> fragment.simpleDialogBinding
        else -> {
            val params = BundleCompat.getParcelable(
                fragment.requireArguments(),
                ":ARG_PARAMS",
                RecommendationBundleParams::class.java,
            ) ?: throw IllegalStateException("This dialog must contain navigation param.")
            parametersOf(params)
        }
    }
}
