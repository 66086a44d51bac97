package bindinglazy

import com.jalnerio.features.ecommerce.product.insurances.ProductInsurancesActivity
import databinding.ActivityProductInsurancesBinding

/**
 * A screen's lazy view binding, picked by [kind] (what the build tool's `viewBinding` delegate
 * does): 4 inflates ProductInsurancesActivity's layout. Only the kind whose screen is known is
 * listed; each other screen that uses this class adds its own kind here.
 */
class BindingInitializer(
    private val kind: Int,
    private val owner: Any,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        4 -> ActivityProductInsurancesBinding.inflate((owner as ProductInsurancesActivity).layoutInflater)
        else -> throw IllegalArgumentException("No binding is known for kind $kind")
    }
}
