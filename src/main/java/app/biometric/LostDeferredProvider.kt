package app.biometric

import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment
import com.jalnerio.payment.ui.creditcard.ui.CyvoTec
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityPermissionFragment

/**
 * App kinds of the R8 lambda group DeferredProvider (moved out of it, bodies unchanged): the
 * owner producers of ConnectivityPermissionFragment (21), ConnectivityTestFragment (22) and CyvoTec (24).
 * These screens resolve their
 * view model through Koin's `by viewModel { .. }` delegate, which builds its own owner producer,
 * so no file creates these kinds; this file is kept out of the build.
 */
class LostDeferredProvider(val kind: Int, val target: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        21 -> target as ConnectivityPermissionFragment
        22 -> target as ConnectivityTestFragment
        24 -> target as CyvoTec
        else -> throw IllegalArgumentException("Unknown provider kind $kind")
    }
}
