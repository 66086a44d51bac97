package app.di11

import app.buyback.bankdetails.BankDetailsFormState
import app.buyback.bankdetails.BankDetailsStore
import app.cart.crosssell.CrossSellViewModel
import app.data.remote.RecommendationRepository
import coroutine.states.SocialSecurityNumberHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies that app.di13.ModuleLambda registers as FactoryLambda(kind). Each kind
 * builds the one class that implements the type its registration names (RecommendationRepository
 * for RemoteDataSource, CrossSellViewModel for BaseCrossSellViewModel, ...), every constructor
 * parameter resolved from the scope (navigation params too: scope.get() resolves them from the
 * injected parameters).
 * Kinds 2 and 5 register DefaultViewModel and CardFormViewModel, which exist nowhere, so they are
 * not built here. Kinds 3 (ResultMapper) and
 * 4 (the card field validator) are registered only by the kept-out LostModuleLambda, so they are
 * not built here either; nor are kinds 6 to 9 (ProductCustomizationViewModel, ReviewCollectionViewModel,
 * ReviewSummaryViewModel, HelpCenterViewModel), which only ModuleLambda's kept-out kinds 12 and 13
 * register.
 */
class FactoryLambda(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        0 -> RecommendationRepository(scope.get(), scope.get(), scope.get(), scope.get())
        // scrollAware keeps its default.
        1 -> CrossSellViewModel(
            res = scope.get(),
            session = scope.get(),
            navigation = scope.get(),
            analytics = scope.get(),
            productRecommendationMapper = scope.get(),
            cartOptionRecommendationUseCases = scope.get(),
        )
        10 -> BankDetailsStore()
        11 -> BankDetailsFormState()
        12 -> SocialSecurityNumberHandler(scope.get(), scope.get(), scope.get(), scope.get())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
