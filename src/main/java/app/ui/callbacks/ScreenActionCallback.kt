/*
 * Maps a numeric clause to a single call on a bound receiver, so one function-reference type can
 * stand for several no-argument screen actions. The receiver must have the type its clause casts
 * to, or invoke throws ClassCastException.
 */
package app.ui.callbacks

import app.bundle.banner.BundleBannerViewModel
import app.bundle.banner._bundleProductsReceived
import buyback.shake.StatefulViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound references to screen actions, selected by [clause].
 */
class ScreenActionCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val clause: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * Clauses 20 through 27 share three load callbacks and onRetry, so several clause numbers
     * trigger the same call. Any clause not listed throws IllegalArgumentException.
     */
    override fun invoke() {
        when (clause) {
            2 -> {
                // Clause 2 is the only one that calls an extension function, here on
                // BundleBannerViewModel.
                val base = receiver as BundleBannerViewModel
                base._bundleProductsReceived()
            }

            20 -> (receiver as StatefulViewModel).onLoadSuccess()
            21 -> (receiver as StatefulViewModel).onLoadStart()
            22 -> (receiver as StatefulViewModel).onLoadFailure()
            23 -> (receiver as StatefulViewModel).onLoadStart()
            24 -> (receiver as StatefulViewModel).onLoadFailure()
            25 -> (receiver as StatefulViewModel).onRetry()
            26 -> (receiver as StatefulViewModel).onLoadStart()
            27 -> (receiver as StatefulViewModel).onRetry()

            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
