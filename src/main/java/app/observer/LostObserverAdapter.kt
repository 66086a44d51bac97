/*
 * Adapts many different callback objects to one LiveData Observer that also reports its wrapped
 * function through FunctionAdapter. Each constructor stores its callback in function and fixes an
 * integer kind, once, for the adapter's lifetime. onChanged and getFunctionDelegate both switch on
 * that kind to cast function back to the type its constructor took, then either forward the new
 * value to it or return it. The two switches must list the same kinds as the constructors set,
 * since any other kind throws IllegalArgumentException.
 */
package app.observer

import app.semantics.DispatchingLambda
import app.compose.CallbackDispatcher
import app.callbacks.CallbackAdapter
import app.diagnostic.multitouch.MultiTouchBindingLambda
import app.serialization3.DelegatingConsumer
import androidx.lifecycle.Observer
import app.functions.FunctionBase
import app.insurance.offer.PrepaidLabelUiState
import app.insurance.offer.InsuranceTermsCallback
import app.biometric.BiometricTestActionHandler
import app.items.ItemConsumer
import app.ui.dispatch2.DispatchLambda
import screencolor.ScreenColorLambda
import app.shop.search.SearchStateLambda
import app.buyback.funnel.ShippingModeObserver
import accelerometer.AccelerometerFragmentObserver
import app.cart.velverix.VelveRixDialogCallback
import app.dispatch3.ActionDispatcher
import app.buyback.chat.ChatStateConsumer
import app.requests.RequestConsumer
import app.dispatch4.LambdaDispatcher
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.r_2

/**
 * Kinds 0, 1, 3, 4, 6-12 and 14-28 of the R8-merged observer adapter app.observer.ObserverAdapter (their
 * constructors and branches, moved out unchanged): no file constructs them (kept there: 2 via the
 * lost-name alias KycEventHandler of CallbackDispatcher, 5 SearchCategoryFragment under the lost name FunctionObserver, 13
 * AccountPreferencesActivity, 29
 * BiometricTestFragment). Kept out of the build.
 */
class LostObserverAdapter : Observer<Any?>, FunctionAdapter {

    // Selects which wrapped function type [function] holds; the extra unused
    // constructor parameters only pick the overload that sets it.
    val kind: Int
    /**
     * Held under the common FunctionBase type so that every constructor can fill the same field;
     * the concrete type comes back only through the casts keyed on kind, so a kind paired with the
     * wrong object would fail with ClassCastException.
     */
    val function: FunctionBase

    constructor(dispatchingLambda: DispatchingLambda) {
        kind = 6
        function = dispatchingLambda
    }
    constructor(callbackAdapter: CallbackAdapter) {
        kind = 1
        function = callbackAdapter
    }
    /**
     * Kinds 0 and 4 both wrap a CallbackDispatcher and forward to it the same way in onChanged, so
     * adapters of either kind behave alike apart from the kind value they hold.
     */
    constructor(callbackDispatcher: CallbackDispatcher) {
        kind = 0
        function = callbackDispatcher
    }
    constructor(callbackDispatcher: CallbackDispatcher, tag: Char) {
        kind = 4
        function = callbackDispatcher
    }
    constructor(multiTouchBindingLambda: MultiTouchBindingLambda) {
        kind = 3
        function = multiTouchBindingLambda
    }
    /**
     * Kinds 8, 14 and 15 all wrap a DispatchLambda and forward identically.
     */
    constructor(dispatchLambda: DispatchLambda) {
        kind = 8
        function = dispatchLambda
    }
    constructor(dispatchLambda: DispatchLambda, tag: Char) {
        kind = 14
        function = dispatchLambda
    }
    constructor(dispatchLambda: DispatchLambda, tag: Int) {
        kind = 15
        function = dispatchLambda
    }
    constructor(screenColorLambda: ScreenColorLambda) {
        kind = 7
        function = screenColorLambda
    }
    constructor(searchStateLambda: SearchStateLambda) {
        kind = 9
        function = searchStateLambda
    }
    constructor(shippingModeObserver: ShippingModeObserver) {
        kind = 10
        function = shippingModeObserver
    }
    constructor(accelerometerFragmentObserver: AccelerometerFragmentObserver) {
        kind = 11
        function = accelerometerFragmentObserver
    }
    constructor(velveRixDialogCallback: VelveRixDialogCallback) {
        kind = 12
        function = velveRixDialogCallback
    }
    /**
     * Six kinds (16, 18, 19, 20, 21 and 23) wrap an ActionDispatcher; every one of them forwards
     * to the same invoke, so only kind differs between them.
     */
    constructor(actionDispatcher: ActionDispatcher) {
        kind = 16
        function = actionDispatcher
    }
    constructor(actionDispatcher: ActionDispatcher, tag: Byte) {
        kind = 18
        function = actionDispatcher
    }
    /**
     * Both a Byte and a Boolean are needed to reach kind 23, since the Byte-only overload already
     * gives kind 18.
     */
    constructor(actionDispatcher: ActionDispatcher, tag: Byte, flag: Boolean) {
        kind = 23
        function = actionDispatcher
    }
    constructor(actionDispatcher: ActionDispatcher, tag: Char) {
        kind = 19
        function = actionDispatcher
    }
    constructor(actionDispatcher: ActionDispatcher, tag: Int) {
        kind = 20
        function = actionDispatcher
    }
    constructor(actionDispatcher: ActionDispatcher, tag: Short) {
        kind = 21
        function = actionDispatcher
    }
    constructor(lambdaDispatcher: LambdaDispatcher) {
        kind = 24
        function = lambdaDispatcher
    }
    constructor(chatStateConsumer: ChatStateConsumer) {
        kind = 17
        function = chatStateConsumer
    }
    constructor(delegatingConsumer: DelegatingConsumer) {
        kind = 25
        function = delegatingConsumer
    }
    constructor(requestConsumer: RequestConsumer) {
        kind = 22
        function = requestConsumer
    }
    constructor(prepaidLabelUiState: PrepaidLabelUiState) {
        kind = 27
        function = prepaidLabelUiState
    }
    constructor(insuranceTermsCallback: InsuranceTermsCallback) {
        kind = 28
        function = insuranceTermsCallback
    }
    /**
     * Accepts any Function1 but casts it to r_2 here, so a function that is not an r_2 fails at
     * construction rather than on its first change.
     */
    constructor(function: Function1<*, *>) {
        kind = 26
        this.function = function as r_2
    }

    /**
     * Needed for the kind 26 cast to Function1<Any?, Any?>, whose type arguments cannot be checked
     * at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(newValue: Any?) {
        // Example: an adapter built from a SearchStateLambda has kind 9, so a new value v reaches
        // that lambda's invoke(v); whatever invoke returns is discarded. No constructor sets kind
        // 2, 5 or 13.
        when (kind) {
            1 -> (function as CallbackAdapter).invoke(newValue)
            4 -> (function as CallbackDispatcher).invoke(newValue)
            0 -> (function as CallbackDispatcher).invoke(newValue)
            3 -> (function as MultiTouchBindingLambda).invoke(newValue)
            9 -> (function as SearchStateLambda).invoke(newValue)
            8 -> (function as DispatchLambda).invoke(newValue)
            7 -> (function as ScreenColorLambda).invoke(newValue)
            10 -> (function as ShippingModeObserver).invoke(newValue)
            11 -> (function as AccelerometerFragmentObserver).invoke(newValue)
            6 -> (function as DispatchingLambda).invoke(newValue)
            12 -> (function as VelveRixDialogCallback).invoke(newValue)
            14 -> (function as DispatchLambda).invoke(newValue)
            15 -> (function as DispatchLambda).invoke(newValue)
            18 -> (function as ActionDispatcher).invoke(newValue)
            23 -> (function as ActionDispatcher).invoke(newValue)
            19 -> (function as ActionDispatcher).invoke(newValue)
            21 -> (function as ActionDispatcher).invoke(newValue)
            20 -> (function as ActionDispatcher).invoke(newValue)
            16 -> (function as ActionDispatcher).invoke(newValue)
            17 -> (function as ChatStateConsumer).invoke(newValue)
            24 -> (function as LambdaDispatcher).invoke(newValue)
            25 -> (function as DelegatingConsumer).invoke(newValue)
            22 -> (function as RequestConsumer).invoke(newValue)
            // Kind 26 is invoked through the Function1 interface even though the field was cast to
            // r_2 when stored.
            26 -> (function as Function1<Any?, Any?>).invoke(newValue)
            27 -> (function as PrepaidLabelUiState).invoke(newValue)
            28 -> (function as InsuranceTermsCallback).invoke(newValue)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    /**
     * Gives back the wrapped callback itself, cast with the same kind table as onChanged; for kind
     * 26 it is the object that passed the r_2 cast in the Function1 constructor.
     */
    override fun getFunctionDelegate(): FunctionBase {
        return when (kind) {
            1 -> function as CallbackAdapter
            4 -> function as CallbackDispatcher
            0 -> function as CallbackDispatcher
            3 -> function as MultiTouchBindingLambda
            9 -> function as SearchStateLambda
            8 -> function as DispatchLambda
            7 -> function as ScreenColorLambda
            10 -> function as ShippingModeObserver
            11 -> function as AccelerometerFragmentObserver
            6 -> function as DispatchingLambda
            12 -> function as VelveRixDialogCallback
            14 -> function as DispatchLambda
            15 -> function as DispatchLambda
            18 -> function as ActionDispatcher
            23 -> function as ActionDispatcher
            19 -> function as ActionDispatcher
            21 -> function as ActionDispatcher
            20 -> function as ActionDispatcher
            16 -> function as ActionDispatcher
            17 -> function as ChatStateConsumer
            24 -> function as LambdaDispatcher
            25 -> function as DelegatingConsumer
            22 -> function as RequestConsumer
            26 -> function as r_2
            27 -> function as PrepaidLabelUiState
            28 -> function as InsuranceTermsCallback
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
