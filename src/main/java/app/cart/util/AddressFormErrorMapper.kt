package app.cart.util

import android.content.Context
import android.util.TypedValue
import app.care.orders.OnboardingComposableLambda
import app.account.ActionLambda2
import app.compose.lambda2.ComposeLambdaWrapper
import cartstate.CartScreenState
import cartviewmodel.CartScreenViewModel
import kotlin.math.roundToInt
import lambdas.ComposableLambdas
import material.Scaffolds
import references.UiEventReference
import reflection.FunctionRef
import app.alert.DispatchingLambda
import androidx.compose.runtime.Composer.Companion as ComposerEmpty
import runtime.Composables
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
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

        @JvmStatic
        fun CartScreen(viewModel: CartScreenViewModel, modifier: Modifier2?, composer: Composer, changed: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1416267454)
            // Slot 1 is forced to 0x30, so only viewModel decides whether the body can be skipped.
            val dirty = (if ((changed and 6) == 0) (if (impl.changed(viewModel)) 4 else 2) or changed else changed) or 0x30
            val resolvedModifier: Modifier2?
            if ((dirty and 0x13) == 18 && impl.skipping) {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                resolvedModifier = ModifierCompanion
                val state = Composables.collectAsState(viewModel.stateFlow(), impl).value as CartScreenState
                impl.startReplaceGroup(1063700947)
                // The event reference is rebuilt only when viewModel changed (slot 0 equals 4) or
                // nothing is stored yet. Otherwise the same function reference is handed down,
                // which keeps CartScreenContent skippable.
                val invalid = (dirty and 0xe) == 4
                var remembered = impl.rememberedValue()
                if (invalid || remembered === ComposerEmpty.Empty) {
                    val reference = UiEventReference(
                        1, viewModel, CartScreenViewModel::class.java, "onUiEvent",
                        "onUiEvent(Lcom/jalnerio/features/ecommerce/cart/presentation/cart/model/event/CartScreenUiEvent;)V",
                        0, 17
                    )
                    impl.updateRememberedValue(reference)
                    remembered = reference
                }
                val onUiEvent = remembered as FunctionRef
                impl.end(false)
                // Shifting by 3 moves the modifier slot into position 2 of the callee; the 0x380
                // mask drops everything else.
                CartScreenContent(state, onUiEvent as Function1<*, *>, resolvedModifier, impl, (dirty shl 3) and 0x380)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = DispatchingLambda(viewModel, resolvedModifier, changed, 26)
            }
        }

        @JvmStatic
        fun CartScreenContent(
            state: CartScreenState,
            onUiEvent: Function1<*, *>,
            modifier: Modifier2?,
            composer: Composer,
            changed: Int
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1525208732)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(state) else impl.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onUiEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            // Worked mask: 0x93 is bit 0 plus the "unchanged" bit of slots 0, 1 and 2. It equals
            // 146 (0x92) only when all three arguments are unchanged and recomposition is not
            // forced.
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                Scaffolds.scaffold(
                    modifier,
                    ComposableLambdas.composableLambda(1098996008, impl, ActionLambda2(10, onUiEvent)),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(99120691, impl, OnboardingComposableLambda(state, 25, onUiEvent)),
                    impl, ((dirty shr 6) and 0xe) or 0x30000030, 508
                )
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.block = ComposeLambdaWrapper(state, onUiEvent, modifier, changed, 0)
            }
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
