package app.di.binding

import coroutines2.GooglePayClientFactory
import coroutines2.GooglePayReadinessChecker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies that app.di3.DiModuleInit (variant 13) registers as BindingDefinition(2, kind)
 * (2 = the arity: scope and parameters): 28 the Google Pay client factory, 29 the readiness checker,
 * which takes the client factory through its Resumable binding. No other kind of this group is
 * registered anywhere, so no other body is written.
 */
class BindingDefinition<T>(private val arity: Int, private val kind: Int) : (Scope, ParametersHolder) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: ParametersHolder): T = when (kind) {
        // androidContext() throws if no Android context was registered when Koin started.
        28 -> GooglePayClientFactory(scope.androidContext())
        29 -> GooglePayReadinessChecker(scope.get())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    } as T
}
