package app.diagnostic.brightness

import androidx.lifecycle.ViewModelStoreOwner
import com.jalnerio.features.diagnostic.tests.testsuites.brightness.BrightnessTestFragment

/**
 * Owner producer of the brightness test's view models: every kind (one per view model property)
 * hands back the fragment, whose store ViewModelFactoryLambda cases 0 to 4 read.
 */
class BrightnessOwnerProducer(
    @JvmField val fragment: BrightnessTestFragment,
    @JvmField val kind: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}
