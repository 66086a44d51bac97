package app.core.providers

import buyback.shake.BuybackPromoShakeViewModel
import buyback.shake.BuybackShakeViewModel
import buyback.shake.ShakeFailureViewModel
import buyback.shake.ShakeModalViewModel
import buyback.shake.ShakeRevealViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pricing.NetworkConfig
import pricing.TimeoutPolicy

/**
 * Koin definition bodies of the shake module (AppInitializer kind 6; kind 12, the payment issuers
 * view model that only an earlier mended text of AppInitializer kind 11 built, is dropped);
 * [kind] picks the class built, every dependency resolved from the scope by the constructor's type.
 * [arity] is the Koin definition's arity (scope and parameters), always 2.
 */
class ShakeModuleDefinition(
    val arity: Int,
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        5 -> NetworkConfig(scope.get())
        6 -> TimeoutPolicy(scope.get(), scope.get())
        7 -> BuybackShakeViewModel(scope.get(), scope.get(), scope.get())
        8 -> ShakeFailureViewModel(scope.get(), scope.get())
        9 -> ShakeRevealViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        10 -> BuybackPromoShakeViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        11 -> ShakeModalViewModel(scope.get(), scope.get())
        else -> throw IllegalArgumentException("No shake module definition for kind $kind")
    }
}
