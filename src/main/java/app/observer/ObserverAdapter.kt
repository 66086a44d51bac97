package app.observer

import app.compose.CallbackDispatcher
import androidx.lifecycle.Observer
import kotlin.Function as FunctionBase
import app.biometric.BiometricTestActionHandler
import app.ui.dispatch2.DispatchLambda
import app.search.category.ItemConsumer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards every value to one wrapped function, chosen by [kind]. */
class ObserverAdapter : Observer<Any?>, FunctionAdapter {

    // Selects which wrapped function type [function] holds; the extra unused
    // constructor parameters only pick the overload that sets it.
    val kind: Int
    val function: FunctionBase<*>

    /**
     * The tag parameter is never read; only its type selects kind 2 over the kinds 0 and 4 set by
     * the sibling constructors for the same dispatcher.
     */
    constructor(callbackDispatcher: CallbackDispatcher, tag: Byte) {
        kind = 2
        function = callbackDispatcher
    }
    constructor(itemConsumer: ItemConsumer) {
        kind = 5
        function = itemConsumer
    }
    constructor(dispatchLambda: DispatchLambda, tag: Byte) {
        kind = 13
        function = dispatchLambda
    }
    constructor(biometricTestActionHandler: BiometricTestActionHandler) {
        kind = 29
        function = biometricTestActionHandler
    }

    /**
     * Suppression covers only the cast to Function1<Any?, Any?> for kind 26.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(newValue: Any?) {
        // Each kind must match the constructor that set it, since the cast here assumes that type;
        // a kind mismatched to its function throws ClassCastException on the first emitted value.
        when (kind) {
            // Kinds no file constructs live in the kept-out part LostObserverAdapter.
            2 -> (function as CallbackDispatcher).invoke(newValue)
            5 -> (function as ItemConsumer).invoke(newValue)
            13 -> (function as DispatchLambda).invoke(newValue)
            else -> (function as BiometricTestActionHandler).invoke(newValue)
        }
    }

    /**
     * Returns the wrapped function itself, never the adapter, so equals and hashCode depend only
     * on it.
     */
    override fun getFunctionDelegate(): FunctionBase<*> {
        return when (kind) {
            2 -> function as CallbackDispatcher
            5 -> function as ItemConsumer
            13 -> function as DispatchLambda
            else -> function as BiometricTestActionHandler
        }
    }

    /** Equal to any other adapting observer whose wrapped function is equal. */
    override fun equals(other: Any?): Boolean {
        // Equality goes only through the wrapped functions, so two adapters built from the same
        // function with different kinds compare equal; removing an observer with a fresh adapter
        // around the same function still matches the registered one.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        // Hashes the same delegate that equals compares, keeping equal adapters in the same hash
        // bucket when LiveData stores observers in a map.
        return getFunctionDelegate().hashCode()
    }
}
