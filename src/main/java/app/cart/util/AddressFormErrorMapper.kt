package app.cart.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt
import app.recycler.ViewHolderFactory
import app.model6.ParcelableModel
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import app.model6.Swap as SwapFlow
import app.model6.SwapOrigin
import app.analytics8.FlowOrigin
import app.nav.context.LaunchMode
import java.util.HashSet

/**
 * All members live in the companion as JVM statics; the class itself holds no state.
 */
abstract class AddressFormErrorMapper : ViewHolderFactory {

    companion object {

        @JvmStatic
        fun toFlowOrigin(model: ParcelableModel): FlowOrigin? {
            val origin: FlowOrigin?
            when (model) {
                is RegularFlow -> {
                    // Any regular origin other than after-purchase maps to BUYBACK.
                    origin = when (model.origin) {
                        RegularOrigin.AFTER_PURCHASE -> FlowOrigin.BUYBACK_AFTER_SALE
                        else -> FlowOrigin.BUYBACK
                    }
                }
                is SwapFlow -> {
                    origin = when (model.origin) {
                        SwapOrigin.PRODUCT_PAGE -> FlowOrigin.SWAP_PP
                        SwapOrigin.PRODUCT_OPTIONS -> FlowOrigin.SWAP_OPTION
                        // After-purchase maps to the same origin for both swap and regular flows.
                        SwapOrigin.AFTER_PURCHASE -> FlowOrigin.BUYBACK_AFTER_SALE
                        // An unspecified swap origin yields null, not a default origin.
                        SwapOrigin.NOT_SPECIFIED -> null
                    }
                }
                // ParcelableModel is not sealed here; any other model fails as the exhaustive when did.
                else -> throw NoWhenBranchMatchedException()
            }
            return origin
        }

        /**
         * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, scaled by the display density and rounded.
         * Example: 16 dp at density 2.625 gives 42 px.
         */
        @JvmStatic
        fun dpToPx(value: Int, context: Context): Int =
            TypedValue.applyDimension(1, value.toFloat(), context.resources.displayMetrics).roundToInt()

        @JvmStatic
        fun newHashSet(): HashSet<Any?> = HashSet()

        @JvmStatic
        fun defaultLaunchMode(): LaunchMode = launchmode.defaultLaunchMode()

    }
}
