package app.di.factories

import app.experiments.ExperimentsRepository
import app.swap.cart.SwapCartUseCases
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecases.ShowCtaInRefurbishedModalUseCaseImpl

/**
 * Koin definition bodies that app.features.di.ModuleSwitchLambda registers as
 * IndexedDefinitionLambda(2, kind) (2 = the arity: scope and parameters). Each kind builds the
 * class its registration names, every constructor parameter resolved from the scope. No other
 * kind of this group is registered anywhere, so no other body is written.
 */
class IndexedDefinitionLambda(private val arity: Int, private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        6 -> ExperimentsRepository(scope.get(), scope.get(), scope.get())
        // Guess: the registration names the interface (ShowCtaInRefurbishedModalUseCase); this is
        // its only implementation.
        7 -> ShowCtaInRefurbishedModalUseCaseImpl(scope.get())
        8 -> SwapCartUseCases(scope.get(), scope.get(), scope.get(), scope.get())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
