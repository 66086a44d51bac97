/*
 * Implements a one-argument function whose behaviour is fixed by the selector passed to the
 * constructor. invoke casts its untyped argument to the type that selector expects, then either
 * returns a value derived from it or performs a side effect and returns Unit. Several selectors
 * register Koin factory definitions on a module in the root scope. The others format text, read
 * one field from search comparison data, or change a view or binding. Because the selector never
 * changes, each instance acts as one specific lambda, and an argument of the wrong type fails its
 * cast with an exception.
 */
package app.features.di

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.URLSpan
import android.view.View
import app.callbacks3.BaseViewModelFragment
import app.screen.AuthViewModel as ConfigDataSource // the class DefinitionFactory(5) builds
import app.di20.DefinitionFactory
import app.di.factories.IndexedDefinitionLambda
import app.bundle.banner.AddBundleViewModel
import app.swap.cart.SwapCartUseCases
import app.swap.cart.SwapDependencies
import app.events.ShipItemFunnelStore
import app.experiments.ExperimentsRepository
import app.experiments.Listener
import app.experiments.RemoteConfigHolder
import app.merchant.Merchant2
import app.network.api.PayloadApi
import app.promo2.SearchComparisonFeatures
import app.promo2.SearchComparisonScores
import app.productdetail.ReviewsRemoteConfig
import usecases.ShowCtaInRefurbishedModalUseCase as ShowCtaUseCase
import base.BaseViewModel
import app.screen.base2.BaseScreen
import app.sdk.util.putTeamIdentifier
import app.analytics.events5.EventCategory
import app.viewmodel.base.ViewModelBase
import buyback2.Paragraph
import buyback2.QuestionContent
import buyback2.TextLink
import com.jalnerio.features.ecommerce.filter.databinding.FragmentListFilterBinding as LoadingLayoutBinding // the filter list's binding (FilterListFragment builds kind 2)
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as ServiceScope
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory as Factory
import org.koin.core.module.Module as DiModule
import org.koin.core.qualifier._q
import org.koin.dsl.binds
import refurbished.modal.BaseViewModel as RefurbishedBaseViewModel

// Each selector value runs a different lambda body
@OptIn(KoinInternalApi::class)
class ModuleSwitchLambda(val selector: Int) : Function1<Any?, Any?> {

    /**
     * Side-effect selectors return Unit and the others return the value they derive. Every branch
     * starts with an unchecked-by-design cast, so an argument of another type throws. A null
     * argument also throws wherever the cast target is non-nullable.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // The map is cast to a mutable map of nullable strings so that putTeamIdentifier,
                // an extension on MutableMap, can be called on it with EventCategory.SEARCH_RECO.
                // The map itself is passed, not a copy.
                val map = p1 as Map<String, *>
                (map as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.SEARCH_RECO)
                Unit
            }
            1 -> {
                val module = p1 as DiModule
                // Every definition in this branch shares the same three values: the root-scope
                // qualifier, the Factory kind and an empty secondary-type list. As a result, each
                // one is created anew per request from the root scope and starts with no extra
                // bound types.
                val verifiedQualifierScopeName = _q("_root_")
                val rawPath = ServiceScope.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                // BeanDefinition takes the scope qualifier, the primary type, an optional
                // qualifier, the definition lambda, the kind and the secondary types. The
                // qualifier is null, so lookup is by type alone. FactoryInstanceFactory runs the
                // lambda again on every resolution.
                val configFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        ConfigDataSource::class,
                        null,
                        DefinitionFactory(5),
                        rawPath,
                        secondaryTypes
                    )
                )
                // indexPrimaryType saves the factory in the module's mappings under its primary
                // type and scope. That mapping is what later lookups by ConfigDataSource go
                // through.
                module.indexPrimaryType(configFactory)
                val experimentsFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        ExperimentsRepository::class,
                        null,
                        IndexedDefinitionLambda(2, 6),
                        rawPath,
                        secondaryTypes
                    )
                )
                // The factory built above is registered through its binding (indexed, then also
                // bound to Listener), unlike the other factories in this branch.
                KoinDefinition(module, experimentsFactory).also { module.indexPrimaryType(experimentsFactory) }
                    .binds(arrayOf(Listener::class))
                val holderFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        RemoteConfigHolder::class,
                        null,
                        DefinitionFactory(6),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.indexPrimaryType(holderFactory)
                Unit
            }
            2 -> {
                val binding: LoadingLayoutBinding = p1 as LoadingLayoutBinding
                // Passing null detaches the current adapter from the filter list, so the
                // RecyclerView no longer references it.
                binding.filterRecyclerView.setAdapter(null)
                Unit
            }
            3 -> {
                val module = p1 as DiModule
                val verifiedQualifierScopeName = _q("_root_")
                val rawPath = ServiceScope.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val textModelFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        RefurbishedBaseViewModel::class,
                        null,
                        DefinitionFactory(7),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.indexPrimaryType(textModelFactory)
                val useCaseFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        ShowCtaUseCase::class,
                        null,
                        IndexedDefinitionLambda(2, 7),
                        rawPath,
                        secondaryTypes
                    )
                )
                // As with the experiments definition in selector 1, the factory is indexed under
                // its primary type inside also. binds then adds ReviewsRemoteConfig, so a request
                // for either type resolves through this one factory.
                KoinDefinition(module, useCaseFactory).also { module.indexPrimaryType(useCaseFactory) }
                    .binds(arrayOf(ReviewsRemoteConfig::class))
                Unit
            }
            4 -> {
                val questionContent: QuestionContent = p1 as QuestionContent
                // A Paragraph's text is returned as is; only a TextLink gets a span.
                if (questionContent is Paragraph) {
                    questionContent.text
                } else if (questionContent is TextLink) {
                    val spannableStringBuilder = SpannableStringBuilder();
                    val urlSpan = URLSpan(questionContent.link.url);
                    // length is read before append. On this new builder it is 0, so the URLSpan
                    // covers the whole text. For example, the text "Learn more" gives a span from
                    // 0 to 10 that targets link.url.
                    val length: Int = spannableStringBuilder.length;
                    spannableStringBuilder.append(questionContent.text)
                    spannableStringBuilder.setSpan(
                        urlSpan, length, spannableStringBuilder.length, 17
                    )
                    // The builder is copied into an immutable SpannedString, which keeps the span.
                    SpannedString(
                        spannableStringBuilder
                    )
                } else {
                    // Any QuestionContent other than Paragraph or TextLink ends here.
                    throw NoWhenBranchMatchedException()
                }
            }
            // Prefixes a bullet and a space, so "Battery" becomes "• Battery". A null argument
            // fails the String cast.
            5 -> {
                "• " + (p1 as String)
            }
            // The add-bundle banner module (FactoryFunction 19 loads it): the banner's view model
            // (the lost name BannerBundle) and the swap cart use cases, also bound as SwapDependencies.
            6 -> {
                val module = p1 as DiModule
                val verifiedQualifierScopeName = _q("_root_")
                val rawPath = ServiceScope.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val bannerFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        AddBundleViewModel::class,
                        null,
                        DefinitionFactory(8),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.indexPrimaryType(bannerFactory)
                val swapFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        SwapCartUseCases::class,
                        null,
                        IndexedDefinitionLambda(2, 8),
                        rawPath,
                        secondaryTypes
                    )
                )
                // Inside the chain, also indexes the primary type before binds attaches
                // SwapDependencies. This leaves the AddBundleViewModel definition with no
                // secondary type.
                KoinDefinition(module, swapFactory).also { module.indexPrimaryType(swapFactory) }
                    .binds(arrayOf(SwapDependencies::class))
                Unit
            }
            7 -> {
                // String(CharArray) copies the characters, so later writes to the array do not
                // change the returned string.
                val cArr: CharArray = p1 as CharArray
                String(
                    cArr
                )
            }
            // Kinds 8 and 9 (shipping-value selectors no file constructs) live in the kept-out part
            // LostModuleSwitchLambda (outside the build).
            8, 9 -> throw IllegalArgumentException("Unknown selector $selector")
            // Returns the merchant's name; a null or non-Merchant2 argument fails the cast.
            10 -> {
                (p1 as Merchant2).name
            }
            11 -> {
                // Registers five root-scope factories, built by DefinitionFactory(9) through
                // DefinitionFactory(13). In order they are BaseScreen, BaseViewModel,
                // BaseViewModelFragment, ShipItemFunnelStore and PayloadApi, and none of them is
                // given a secondary type.
                val module = p1 as DiModule
                val verifiedQualifierScopeName = _q("_root_")
                val rawPath = ServiceScope.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val screenFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        BaseScreen::class,
                        null,
                        DefinitionFactory(9),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.indexPrimaryType(screenFactory)
                val viewModelFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        BaseViewModel::class,
                        null,
                        DefinitionFactory(10),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.indexPrimaryType(viewModelFactory)
                val fragmentFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        BaseViewModelFragment::class,
                        null,
                        DefinitionFactory(11),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.indexPrimaryType(fragmentFactory)
                // Each of these five definitions is added with module.indexPrimaryType right after it is built,
                // with no key entry, unlike branches 1, 3 and 6.
                val storeFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        ShipItemFunnelStore::class,
                        null,
                        DefinitionFactory(12),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.indexPrimaryType(storeFactory)
                val apiFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        PayloadApi::class,
                        null,
                        DefinitionFactory(13),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.indexPrimaryType(apiFactory)
                Unit
            }
            // INVISIBLE hides the view but keeps its layout space, so neighbouring views do not
            // shift.
            12 -> {
                (p1 as View).setVisibility(View.INVISIBLE)
                Unit
            }
            // Kind 13 (the sales chat module; its only construction, ProviderFactory case 7, is kept
            // out) lives in the kept-out part LostModuleSwitchLambda (outside the build).
            13 -> throw IllegalArgumentException("Unknown selector $selector")
            // Registers a single root-scope factory for ViewModelBase, built by
            // DefinitionFactory(16), with no secondary binding.
            14 -> {
                val module = p1 as DiModule
                val verifiedQualifierScopeName = _q("_root_")
                val rawPath = ServiceScope.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val viewModelFactory = Factory(
                    BeanDefinition<Any?>(
                        verifiedQualifierScopeName,
                        ViewModelBase::class,
                        null,
                        DefinitionFactory(16),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.indexPrimaryType(viewModelFactory)
                Unit
            }
            // Selectors 15 to 28 cast to a nullable type and use a safe call, so a null argument
            // yields null instead of throwing. A non-null argument of the wrong type still throws.
            // Several selectors read the same field: 15, 20 and 25 read lifeExpectancyScore, and
            // 16, 23, 27 and 28 read cameraScore.
            15 -> (p1 as SearchComparisonScores?)?.lifeExpectancyScore
            16 -> (p1 as SearchComparisonScores?)?.cameraScore
            17 -> (p1 as SearchComparisonScores?)?.screenQualityScore
            18 -> (p1 as SearchComparisonFeatures?)?.faceID
            19 -> (p1 as SearchComparisonFeatures?)?.touchBar
            20 -> (p1 as SearchComparisonScores?)?.lifeExpectancyScore
            // Kinds 21 and 26 (battery-score selectors no file constructs) live in the kept-out part
            // LostModuleSwitchLambda (outside the build).
            21 -> throw IllegalArgumentException("Unknown selector $selector")
            22 -> (p1 as SearchComparisonScores?)?.performancesScore
            23 -> (p1 as SearchComparisonScores?)?.cameraScore
            24 -> (p1 as SearchComparisonFeatures?)?.connector
            25 -> (p1 as SearchComparisonScores?)?.lifeExpectancyScore
            26 -> throw IllegalArgumentException("Unknown selector $selector")
            27 -> (p1 as SearchComparisonScores?)?.cameraScore
            // Any selector not matched above, such as 29 or -1, falls through to the final branch,
            // which reads hdmiOutput from a nullable SearchComparisonFeatures.
            28 -> (p1 as SearchComparisonScores?)?.cameraScore
            else -> (p1 as SearchComparisonFeatures?)?.hdmiOutput
        }
    }
}
