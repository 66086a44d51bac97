/*
 * Turns one integer kind into one of several unrelated single-argument actions, so one class can
 * stand in for many lambdas. Depending on the kind, it tags an analytics map with a category,
 * registers factory definitions into a DI module, formats a pair or a country title as text, or
 * sets a navigation argument's type. The kind is fixed at construction and checked on every invoke
 * call. The argument's expected type depends entirely on the kind, and a mismatch fails with a
 * ClassCastException at the cast. Side-effect kinds return Unit, while kinds 13, 20 and 23 return
 * a value.
 */
package app.core.providers

import app.analytics.events5.EventCategory
import app.payment.issuer.PaymentIssuersViewModel
import common.HashCombiner
import binding.BeanBinding
import app.di10.FactoryBlock
import issuer.BaseScreen
import app.payment.bank.BankPaymentBaseViewModel
import com.braze.jetpackcompose.contentcards.n
import com.braze.models.cards.Card
import app.di10.DefinitionLambda
import di.DiModule
import instance.Factory
import app.lifetime.BeanDefinition
import app.lifetime.ServiceScope
import locale.LocaleCountry
import app.actions3.LoyaltyRepository
import app.buyback.payment.LoyaltyMapper
import app.buyback.payout.BankingUseCases
import koin.registry.ScopeRegistry
import tracking.CategoryTracking
import app.types.TextValue
import app.util8.NavArgumentBuilder
import app.util8.NavTypes
import app.warranty.GetWarrantyUseCase
import product.warranty.BaseWarrantyViewModel

/**
 * Kinds 1, 2, 3, 7, 9, 10, 12 to 21, 23, 26 to 28 and the default branch of the R8-merged group
 * app.core.providers.AppInitializer, moved out unchanged: no file constructs AppInitializer(n) for
 * these kinds under any name (the warranty and banking modules' loader and the shake reveal route's
 * arguments that built kinds 9, 12 and 26 to 29 are kept out themselves). Kind 11 (the payment
 * issuers module) too: only LazyContentCardsFactory variant 4 builds it, kept out because its one
 * construction is in app/sharing/SharedFlowCache.java, a holder no file reads. Kept out of the build.
 */
class LostAppInitializer(val kind: Int) : (Any) -> Any {
    /**
     * Kinds not listed here fall to the else branch and are treated as a nullable string
     * navigation argument rather than rejected. These include 0, 4 to 6, 8, 22, 24, 25 and
     * anything above 28, so a wrong kind fails only when its argument is not a NavArgumentBuilder.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        // Category kinds tag the given map through CategoryTracking.putCategory. Kinds 3 and 10
        // both use COMMUNITY, and kinds 7 and 21 both use CHECKOUT, so either kind of a pair gives
        // the same result.
        1 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.BROWSING)
            Unit
        }
        2 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.LIFECYCLE)
            Unit
        }
        3 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.COMMUNITY)
            Unit
        }
        7 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.CHECKOUT)
            Unit
        }
        9 -> {
            // Both definitions go under the root scope qualifier as factories, with no name
            // qualifier and no secondary types, and are built by DefinitionLambda bodies 17 and
            // 18.
            val module = p1 as DiModule
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<Any>()
            val warrantyViewModelFactory = Factory(
                BeanDefinition(rootQualifier, BaseWarrantyViewModel::class, null, DefinitionLambda(17), factoryKind, noSecondaryTypes)
            )
            module.register(warrantyViewModelFactory)
            val warrantyUseCaseFactory = Factory(
                BeanDefinition(rootQualifier, GetWarrantyUseCase::class, null, DefinitionLambda(18), factoryKind, noSecondaryTypes)
            )
            module.register(warrantyUseCaseFactory)
            Unit
        }
        10 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.COMMUNITY)
            Unit
        }
        11 -> {
            val module = p1 as DiModule
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<Any>()
            // Unlike kinds 9 and 12, this factory is not passed to module.register. It goes
            // through HashCombiner.definitionOf with the module and factory each given twice, and
            // the result is then bound to BaseScreen::class through BeanBinding.bind.
            val issuersFactory = Factory(
                BeanDefinition(rootQualifier, PaymentIssuersViewModel::class, null, FactoryBlock(2, 12), factoryKind, noSecondaryTypes)
            )
            BeanBinding.bind(
                HashCombiner.definitionOf(module, issuersFactory, module, issuersFactory, "<this>"),
                BaseScreen::class
            )
            Unit
        }
        12 -> {
            val module = p1 as DiModule
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            val factoryKind = ServiceScope.Factory
            val noSecondaryTypes = emptyList<Any>()
            // Same pattern as kind 9, but with four factories registered in turn, one class each,
            // built by DefinitionLambda bodies 19, 20, 21 and 22 in that order.
            val bankPaymentFactory = Factory(
                BeanDefinition(rootQualifier, BankPaymentBaseViewModel::class, null, DefinitionLambda(19), factoryKind, noSecondaryTypes)
            )
            module.register(bankPaymentFactory)
            val bankingUseCasesFactory = Factory(
                BeanDefinition(rootQualifier, BankingUseCases::class, null, DefinitionLambda(20), factoryKind, noSecondaryTypes)
            )
            module.register(bankingUseCasesFactory)
            val loyaltyRepositoryFactory = Factory(
                BeanDefinition(rootQualifier, LoyaltyRepository::class, null, DefinitionLambda(21), factoryKind, noSecondaryTypes)
            )
            module.register(loyaltyRepositoryFactory)
            val loyaltyMapperFactory = Factory(
                BeanDefinition(rootQualifier, LoyaltyMapper::class, null, DefinitionLambda(22), factoryKind, noSecondaryTypes)
            )
            module.register(loyaltyMapperFactory)
            Unit
        }
        13 -> {
            // Returns text rather than Unit: the escaped prefix and a space, then the pair's first
            // value, with the second value ignored. For example, Pair("Fast delivery", 3) ends in
            // "Fast delivery". A null first value gives the word null, since String plus Any? uses
            // its string form.
            val pair = p1 as Pair<*, *>
            "\u2022 " + pair.first
        }
        14 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.CORE)
            Unit
        }
        15 -> {
            p1 as CharSequence
            Unit
        }
        16 -> {
            p1 as CharSequence
            Unit
        }
        17 -> {
            p1 as CharSequence
            Unit
        }
        18 -> {
            p1 as CharSequence
            Unit
        }
        19 -> {
            p1 as CharSequence
            Unit
        }
        // Wraps the country's title in a TextValue, and the cast to LocaleCountry fails for any
        // other argument.
        20 -> TextValue.of((p1 as LocaleCountry).title)
        21 -> {
            CategoryTracking.putCategory(p1 as Map<*, *>, EventCategory.CHECKOUT)
            Unit
        }
        // Returns n's result for the card, so the argument must be a Card.
        23 -> n(p1 as Card)
        26 -> {
            // This is the only integer argument and the only non-nullable one. Kinds 27, 28 and
            // the default branch all give a nullable string argument instead.
            val argument = p1 as NavArgumentBuilder
            argument.setType(NavTypes.intType)
            argument.builder.nullable = false
            Unit
        }
        27 -> {
            val argument = p1 as NavArgumentBuilder
            argument.setType(NavTypes.stringType)
            argument.builder.nullable = true
            Unit
        }
        28 -> {
            val argument = p1 as NavArgumentBuilder
            argument.setType(NavTypes.stringType)
            argument.builder.nullable = true
            Unit
        }
        else -> {
            val argument = p1 as NavArgumentBuilder
            argument.setType(NavTypes.stringType)
            argument.builder.nullable = true
            Unit
        }
    }
}

