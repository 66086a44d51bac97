package app.features.di

import app.di.definitions.DefinitionLambda
import app.feature.fetch.FetchRepository
import app.home.actions.BaseNavigationActivity
import app.parcel2.PaymentResultProduct
import app.promo2.SearchComparisonScores
import kotlin.reflect.KClass

/**
 * Kinds 8 and 9 of the R8-merged group app.features.di.ModuleSwitchLambda (selectors reading a
 * payment result product's shipping value), and kinds 21 and 26 (selectors reading a battery score
 * that SearchComparisonScores does not hold), moved out unchanged: no file constructs
 * ModuleSwitchLambda(8), (9), (21) or (26) under any name. Kind 6 (the add-bundle banner
 * module) is built again (FactoryFunction 19) and moved back to ModuleSwitchLambda. Kind 13 (the
 * sales chat module, DefinitionLambda 14 and 15) is built only by ProviderFactory case 7, kept out because no live file constructs it
 * (app/config6/StateHolder.java, a holder no file reads, builds a lost app.providers.ProviderFactory(7),
 * possibly that case).
 * Both moved out with their first-commit bodies. Kept out of the build.
 */
class LostModuleSwitchLambda(val selector: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Branches 8 and 9 read the same field and can be told apart only by their selector.
            8 -> {
                (p1 as PaymentResultProduct).shipping.value
            }
            9 -> {
                (p1 as PaymentResultProduct).shipping.value
            }
            13 -> {
                val module = p1 as JT.a_2
                val verifiedQualifierScopeName = MT.a_2.e
                val rawPath = GT.d_2.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val activityFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        BaseNavigationActivity::class,
                        null,
                        DefinitionLambda(14),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(activityFactory)
                val fetchFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        FetchRepository::class,
                        null,
                        DefinitionLambda(15),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(fetchFactory)
                Unit
            }
            21 -> (p1 as SearchComparisonScores?)?.batteryScore
            26 -> (p1 as SearchComparisonScores?)?.batteryScore
            else -> throw IllegalArgumentException("Unknown selector $selector")
        }
    }
}
