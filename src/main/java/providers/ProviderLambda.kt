package providers

import app.catalog.CheckoutInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies that app.di18.DiModuleInitializer (variants 14 and 15) registers as
 * ProviderLambda(kind). Kind 1 builds the checkout interactor its registration names, every
 * constructor parameter resolved from the scope. The other registered kinds name classes that exist
 * nowhere (0 LegalDocuments, 2-4 and 8 the checkout formatter/mapper/validator and screen tracker) or
 * abstract classes whose concrete class is lost (5 CheckoutNavigator, 6 AbstractScreenBase,
 * 7 ScreenBase), so they are not built here.
 */
class ProviderLambda(private val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        1 -> CheckoutInteractor(scope.get(), scope.get(), scope.get(), scope.get())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
