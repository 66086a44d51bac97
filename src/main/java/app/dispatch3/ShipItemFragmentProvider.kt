package app.dispatch3

import androidx.lifecycle.ViewModelStoreOwner
import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment

internal class ShipItemFragmentProvider(val fragment: ShipItemStepDataFragment, private val kind: Int) : Function0<ViewModelStoreOwner> {
    // kind 0 supplies the host activity, any other value the fragment itself
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        // requireActivity throws IllegalStateException if the fragment is not attached at the time
        // of the call.
        0 -> fragment.requireActivity()
        else -> fragment
    }
}
