package providers

import app.repository2.RecommendationIdParamsUseCase
import app.repository2.RecommendationIdsRepository
import app.repository2.RecommendationIdsSessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies that variant 4 of the kept-out app.config7.LostDiModuleInitializer
 * registers as ProviderBlock(2, kind) (2 = the arity: scope and parameters). Each kind builds the
 * recommendation class its registration names, every constructor parameter resolved from the scope.
 * No other kind of this group is registered anywhere, so no other body is written.
 */
class ProviderBlock(private val arity: Int, private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        27 -> RecommendationIdsRepository(scope.get(), scope.get())
        28 -> RecommendationIdsSessionRepository(scope.get(), scope.get())
        29 -> RecommendationIdParamsUseCase(scope.get())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
