package factories

import app.checkout3.SearchMarketPresenter
import app.session2.AccessTokenSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies registered as FactoryBlock(2, kind) (2 = the arity: scope and parameters).
 * Each kind builds the class its registration names, every constructor parameter resolved from the
 * scope: 0 the access token source, 1 the search market presenter (variants 16 and 22 of the kept-out
 * app.config7.LostDiModuleInitializer). Kinds 2-10 name classes that exist nowhere (the order
 * bindings, CheckoutFlowImpl, ConsentEventMarker), so they are not built here.
 */
class FactoryBlock(private val arity: Int, private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> AccessTokenSource(scope.get(), scope.get())
        1 -> SearchMarketPresenter(scope.get(), scope.get())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
