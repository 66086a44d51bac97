package app.biometric

import address.Address2
import holder.ValueHolder
import measure.DensityScope
import measure.MeasureState
import popup.PopupWindowLayout
import com.calnedor.sdk.ui.nativeapm.PONativeAlternativePaymentMethodBottomSheet

/**
 * The library kinds of the R8 lambda group DeferredProvider (moved out of it, bodies unchanged):
 * Compose internals (popup layout readiness, a density scope, a value holder's compute and a
 * provider) and the payment SDK's bottom sheet owner producer (5) that R8 had merged with the app's
 * owner producers. Nothing in the app creates these
 * kinds (the served Compose holds its own), so this file is kept out of the build; it calls
 * lost-name library members.
 */
class LibraryDeferredProvider(val kind: Int, val target: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        2 -> (target as Address2).provide()
        5 -> target as PONativeAlternativePaymentMethodBottomSheet
        // Kind 7 refuses an unset value: a null value throws IllegalArgumentException instead of
        // reaching compute.
        7 -> { val b = target as ValueHolder; b.owner.compute(b, b.value ?: throw IllegalArgumentException("Value should be initialized")) }
        // Kind 11 yields a Boolean rather than an owner: true only when parent coordinates exist,
        // are attached, and the popup content size is known.
        11 -> { val b = target as PopupWindowLayout; (PopupWindowLayout.parentCoordinates(b)?.let { if (it.isAttached) it else null } != null && b.popupContentSize != null) }
        // Kind 19 builds a new DensityScope on each call from the current density, so later
        // density changes are picked up.
        19 -> DensityScope((target as MeasureState).density)
        else -> throw IllegalArgumentException("Unknown provider kind $kind")
    }
}
