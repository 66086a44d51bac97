package app.cart.util

import android.content.Context
import android.util.TypedValue
import app.care.orders.OnboardingComposableLambda
import app.account.ActionLambda2
import app.cart6.CartState as CartScreenState
import app.cart5.BaseScreen as CartScreenViewModel
import kotlin.math.roundToInt
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.recycler.ViewHolderFactory
import app.model6.ParcelableModel
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import app.model6.Swap as SwapFlow
import app.model6.SwapOrigin
import app.analytics8.FlowOrigin
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.Modifier as Modifier2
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

        // Plain form of the cart screen: its state is collected from the view model and its UI
        // events go to onUiEvent. The decompiled bodies are kept in LostAddressFormErrorMapper.
        // The cart's view model is BaseScreen (CartLambda hands one in): its state flow is
        // createViewModelFactory and its UI event handler bindPresenter.
        @Composable
        @JvmStatic
        fun CartScreen(viewModel: CartScreenViewModel, modifier: Modifier2?) {
            val state by viewModel.createViewModelFactory().collectAsState()
            CartScreenContent(state as CartScreenState, viewModel::bindPresenter, ModifierCompanion)
        }

        // The top bar is ActionLambda2 kind 10 (the cart title bar) and the body is
        // OnboardingComposableLambda kind 25, each handed onUiEvent.
        @Composable
        @JvmStatic
        fun CartScreenContent(state: CartScreenState, onUiEvent: Function1<*, *>, modifier: Modifier2?) {
            Scaffold(
                modifier = modifier ?: ModifierCompanion,
                topBar = { ActionLambda2(10, onUiEvent).invoke(currentComposer, 0) },
                content = { padding -> OnboardingComposableLambda(state, 25, onUiEvent).invoke(padding, currentComposer, 0) }
            )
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
