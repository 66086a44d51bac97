/*
 * Supplies the ViewModelStoreOwner for a shipping fragment: kind 0 yields its host activity, and
 * any other kind yields the fragment itself.
 */
package app.ui.lambdas2

import androidx.lifecycle.ViewModelStoreOwner
import com.jalnerio.features.buyback.mysales.shipitem.steps.shipping.ui.ShipItemStepShippingFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityOrFragmentProvider(
    val fragment: ShipItemStepShippingFragment,
    val kind: Int,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return when (kind) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // invoke must run only while it is attached.
            0 -> fragment.requireActivity()
            else -> fragment
        }
    }
}
