package app.features.di

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.URLSpan
import android.view.View
import app.bundle.banner.BannerBundle
import app.callbacks3.BaseViewModelFragment
import app.config.ConfigDataSource
import app.di.definitions.DefinitionLambda
import app.di.factories.IndexedDefinitionLambda
import app.events.ShipItemFunnelStore
import app.experiments.ExperimentsRepository
import app.experiments.Listener
import app.experiments.RemoteConfigHolder
import app.feature.fetch.FetchRepository
import app.home.actions.BaseNavigationActivity
import app.merchant.Merchant2
import app.network.api.PayloadApi
import app.parcel2.PaymentResultProduct
import app.promo2.SearchComparisonFeatures
import app.promo2.SearchComparisonScores
import app.productdetail.ReviewsRemoteConfig
import app.productdetail.ShowCtaUseCase
import app.screen.BaseViewModel
import app.screen.base2.BaseScreen
import app.swap.cart.SwapCartUseCases
import app.swap.cart.SwapDependencies
import app.tracking.addCategory
import app.analytics.events5.EventCategory
import app.util.HashCombiner
import app.viewmodel.base.ViewModelBase
import buyback2.Paragraph
import buyback2.QuestionContent
import buyback2.TextLink
import design.bindings.LoadingLayoutBinding
import kotlin.reflect.KClass
import refurbished.modal.TextModel

// Each selector value runs a different lambda body
class ModuleSwitchLambda(val selector: Int) : Function1<Any?, Any?> {

    /**
     * p1 is cast to the type that the chosen branch expects, so a mismatched argument throws
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val map = p1 as Map<String, *>
                addCategory(map, EventCategory.SEARCH_RECO)
                Unit
            }
            1 -> {
                // Branches 1, 3, 6, 11 and 13 to 14 register factory definitions on the module
                // they receive and return Unit.
                val module = p1 as JT.a_2
                // Every definition in a branch shares the same qualifier, kind and empty secondary
                // types and differs only in class and definition lambda.
                val verifiedQualifierScopeName = MT.a_2.e
                val rawPath = GT.d_2.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val configFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        ConfigDataSource::class,
                        null,
                        DefinitionLambda(5),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(configFactory)
                val experimentsFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        ExperimentsRepository::class,
                        null,
                        IndexedDefinitionLambda(2, 6),
                        rawPath,
                        secondaryTypes
                    )
                )
                // The factory built above is only used to build this key and is never passed to
                // module.b, unlike the other factories in this branch.
                zK.g_2.f(
                    HashCombiner.keyOf(module, experimentsFactory, module, experimentsFactory, "<this>"),
                    Listener::class
                )
                val holderFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        RemoteConfigHolder::class,
                        null,
                        DefinitionLambda(6),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(holderFactory)
                Unit
            }
            2 -> {
                val binding: LoadingLayoutBinding = p1 as LoadingLayoutBinding
                // The adapter is cleared so the RecyclerView stops holding it once the binding is
                // released.
                binding.recyclerView.setAdapter(null)
                Unit
            }
            3 -> {
                val module = p1 as JT.a_2
                val verifiedQualifierScopeName = MT.a_2.e
                val rawPath = GT.d_2.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val textModelFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        TextModel::class,
                        null,
                        DefinitionLambda(7),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(textModelFactory)
                val useCaseFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        ShowCtaUseCase::class,
                        null,
                        IndexedDefinitionLambda(2, 7),
                        rawPath,
                        secondaryTypes
                    )
                )
                // The key repeats module and factory twice plus a fixed label, the same shape as
                // the other branches, so lookups stay consistent.
                zK.g_2.f(
                    HashCombiner.keyOf(module, useCaseFactory, module, useCaseFactory, "<this>"),
                    ReviewsRemoteConfig::class
                )
                Unit
            }
            4 -> {
                val questionContent: QuestionContent = p1 as QuestionContent
                // QuestionContent is handled as a closed set, so a new subtype falls through to
                // the throw until a branch is added here.
                if (questionContent is Paragraph) {
                    questionContent.text
                } else if (questionContent is TextLink) {
                    val spannableStringBuilder = SpannableStringBuilder();
                    val urlSpan = URLSpan(questionContent.link.url);
                    // The start is taken before the append so the span covers exactly the appended
                    // text. With an empty builder and the text "Terms", the span runs from 0 to 5.
                    val length: Int = spannableStringBuilder.length;
                    spannableStringBuilder.append(questionContent.text)
                    // 17 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge later stays
                    // outside the link.
                    spannableStringBuilder.setSpan(
                        urlSpan, length, spannableStringBuilder.length, 17
                    )
                    // The result is copied into an immutable SpannedString so callers can't change
                    // the spans.
                    SpannedString(
                        spannableStringBuilder
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            // Prefixes a bullet and a space, so "Wifi" becomes "• Wifi".
            5 -> {
                "• " + (p1 as String)
            }
            6 -> {
                val module = p1 as JT.a_2
                val verifiedQualifierScopeName = MT.a_2.e
                val rawPath = GT.d_2.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val bannerFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        BannerBundle::class,
                        null,
                        DefinitionLambda(8),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(bannerFactory)
                val swapFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        SwapCartUseCases::class,
                        null,
                        IndexedDefinitionLambda(2, 8),
                        rawPath,
                        secondaryTypes
                    )
                )
                zK.g_2.f(
                    HashCombiner.keyOf(module, swapFactory, module, swapFactory, "<this>"),
                    SwapDependencies::class
                )
                Unit
            }
            7 -> {
                val cArr: CharArray = p1 as CharArray
                String(
                    cArr
                )
            }
            // Branches 8 and 9 read the same field and can be told apart only by their selector.
            8 -> {
                (p1 as PaymentResultProduct).shipping.value
            }
            9 -> {
                (p1 as PaymentResultProduct).shipping.value
            }
            10 -> {
                (p1 as Merchant2).name
            }
            11 -> {
                val module = p1 as JT.a_2
                val verifiedQualifierScopeName = MT.a_2.e
                val rawPath = GT.d_2.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val screenFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        BaseScreen::class,
                        null,
                        DefinitionLambda(9),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(screenFactory)
                val viewModelFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        BaseViewModel::class,
                        null,
                        DefinitionLambda(10),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(viewModelFactory)
                val fragmentFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        BaseViewModelFragment::class,
                        null,
                        DefinitionLambda(11),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(fragmentFactory)
                // Each of these five definitions is added with module.b right after it is built,
                // with no key entry, unlike branches 1, 3 and 6.
                val storeFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        ShipItemFunnelStore::class,
                        null,
                        DefinitionLambda(12),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(storeFactory)
                val apiFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        PayloadApi::class,
                        null,
                        DefinitionLambda(13),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(apiFactory)
                Unit
            }
            12 -> {
                (p1 as View).setVisibility(4)
                Unit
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
            14 -> {
                val module = p1 as JT.a_2
                val verifiedQualifierScopeName = MT.a_2.e
                val rawPath = GT.d_2.Factory
                val secondaryTypes: List<KClass<*>> = emptyList()
                val viewModelFactory = HT.a_2(
                    GT.b_2(
                        verifiedQualifierScopeName,
                        ViewModelBase::class,
                        null,
                        DefinitionLambda(16),
                        rawPath,
                        secondaryTypes
                    )
                )
                module.b(viewModelFactory)
                Unit
            }
            // Selectors 15 to 28 and else accept a null receiver and return null instead of
            // throwing, and several selectors read the same score field.
            15 -> (p1 as SearchComparisonScores?)?.lifeExpectancyScore
            16 -> (p1 as SearchComparisonScores?)?.cameraScore
            17 -> (p1 as SearchComparisonScores?)?.screenQualityScore
            18 -> (p1 as SearchComparisonFeatures?)?.faceID
            19 -> (p1 as SearchComparisonFeatures?)?.touchBar
            20 -> (p1 as SearchComparisonScores?)?.lifeExpectancyScore
            21 -> (p1 as SearchComparisonScores?)?.batteryScore
            22 -> (p1 as SearchComparisonScores?)?.performanceScore
            23 -> (p1 as SearchComparisonScores?)?.cameraScore
            24 -> (p1 as SearchComparisonFeatures?)?.connector
            25 -> (p1 as SearchComparisonScores?)?.lifeExpectancyScore
            26 -> (p1 as SearchComparisonScores?)?.batteryScore
            27 -> (p1 as SearchComparisonScores?)?.cameraScore
            28 -> (p1 as SearchComparisonScores?)?.cameraScore
            else -> (p1 as SearchComparisonFeatures?)?.hdmiOutput
        }
    }
}
