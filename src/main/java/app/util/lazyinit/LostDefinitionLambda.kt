/*
 * Builds, for the integer kind fixed at construction, one object from a Koin scope and its
 * parameters, except kind 9, which computes a Boolean. Most kinds follow one path: `invoke` casts
 * `first` to `KoinScope` and `second` to `ParametersHolder`, reads a typed argument from the
 * parameters through `elementAt` and `HashCombiner.checkedParameterClass`, resolves other
 * dependencies with unqualified `scope.get` calls and returns a new instance. Several kinds ask
 * the scope for a type that another kind here builds: 2 needs kind 0's `FraudServiceHolder`, 3
 * needs kind 4's `QuestionBlockLoader`, 13 needs kind 14's checker, 14 needs kind 15's logger
 * context and 16 needs kind 13's router. The only state is `id`; kinds not listed, such as 5, 20
 * to 26 or 29, throw `IllegalArgumentException`.
 */
package app.util.lazyinit

import ralreza.AddressSearchSource
import analytics.events2.MessageMarker
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import antifraud.FraudServiceHolder
import app.banking.wallet.SortRepository
import app.base.ui.ReviewsFiltersViewModel
import app.base2.IdentityViewModel
import app.base6.ReviewsDetailsViewModel
import app.buyback.params.BirthdateParams
import app.buyback.params.BuybackParams
import app.buyback.params.IdentityDocumentsParams
import app.buyback.params.OrderIdParams2
import app.buyback.viewmodel.ResourceViewModel
import app.config.defaults.UserDocumentsViewModel
import app.continuation3.IdentityDocumentsCoordinator
import app.coroutines7.MarketSelectionInteractor
import app.deeplink5.ChromeTabDeeplinkHandler
import app.deeplink5.WebviewDeeplinkHandler
import app.dialog2.DialogButtonParams
import app.filters.ui.FilterMetadataUiState
import app.filters.ui.UiState
import app.identity3.ParcelableBase
import app.identity4.ButtonVariation
import app.koin.KoinHolder
import app.media.source.MediaResolver
import app.navigation3.ProductPricing
import app.parcel2.PspCode
import app.payment.funnel.PaymentFunnelStore
import payment.funnel.PaymentFunnelViewModel
import app.payment.nav.ChromeStarterNavigation
import app.payment10.BuybackConfirmationViewModel
import app.product.GradeSource
import app.recommendations.GradeDescriptionParams
import app.recommendations.ListingIdAndProductParams
import app.redirect.RedirectRouter
import app.review.params.ProductIdParams
import app.review.params.ProductSelectionParams
import app.review.params.SelectionParams
import app.reviews.ReviewMapper
import app.reviews.sort.ReviewsSortViewModel
import app.brinolin.FraudService
import app.ui.model.ItemListViewModel
import app.usecase.GetOrderDetailsUseCase
import app.webview3.PaymentRedirectViewModel
import appcontext.ContextAccessor
import buyback.bankdetails.BankDetailsViewModel
import buyback.bankdetails.BankDetailsViewModel2
import buyback.bankdetails.SalesViewModel
import buyback7.ProfileRepository
import buyback7.ProfileService
import buyback7.ShippingUiState
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.jalnerio.foundation.analytics.AnalyticsRouter
import country.documents.CountryDocumentTypesProvider
import country.documents.DocumentTypesProvider
import fileinfo.LifecycleHelper
import app.channel.ResultChannelHolder
import gateway.ContinuationBase
import koin.registry.KoinContainer
import koinscope.KoinScope
import marketselection.MarketSelectionViewModel
import org.koin.core.error.DefinitionParameterException
import parameter.ParametersHolder
import paramfactory.ParamFactoryLambda
import payment2.ChromeCustomTabsChecker
import payment2.PaymentLoggerContext
import product.questions.QuestionBlockLoader
import norlario.NorlaRioViewModel
import remoteconfig.PreferencesStore
import reviews.data.Delivery
import reviews.data.SendCollector
import scoped.ScopedState
import selection.SelectionArguments
import settings2.AnalyticsViewModel
import ui.fragments.actions.FragmentActions
import viewmodel2.SectionsViewModel
import config.RemoteConfig
import definitions.HashCombiner

/**
 * Kinds 0-4, 6-19, 27 and 28 of the R8-merged Koin definition group DefinitionLambda, moved out unchanged: no
 * file constructs DefinitionLambda with these ids (DiModuleInitializer builds it as InitLambda(20..26, 29),
 * dialogdi.InformativeDialogModule as 5;
 * 27 and 28 are built only in the kept-out LostDiModuleInitializer),
 * and the classes they build are registered nowhere else through them. Kept out of the build.
 */
class LostDefinitionLambda(val id: Int) {
    /**
     * Chooses the branch by `id`. The casts of `first` and `second` depend on the kind, so a
     * caller passing another pair of types gets a `ClassCastException` before anything is built.
     */
    fun invoke(first: Any?, second: Any?): Any? {
        return when (id) {
            // Kind 0 wraps the scope's `FraudService` in a new `FraudServiceHolder` and ignores
            // the parameters.
            0 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                val fraudService = scope.get(null, null, FraudService::class) as FraudService
                FraudServiceHolder(fraudService)
            }
            1 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // `PaymentFunnelStore` takes no dependencies, so each call returns a fresh store
                // without touching the scope.
                PaymentFunnelStore()
            }
            2 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // The `SavedStateHandle` and the `FraudServiceHolder` (kind 0's product) are both
                // resolved by type alone, with no qualifier and no parameters.
                val handle = scope.get(null, null, SavedStateHandle::class) as SavedStateHandle
                val fraudServiceHolder = scope.get(null, null, FraudServiceHolder::class) as FraudServiceHolder
                PaymentFunnelViewModel(handle, fraudServiceHolder)
            }
            3 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // Index 0 is read with the class that `checkedParameterClass` returns for the
                // scope, the parameters and `ListingIdAndProductParams`. The result is then cast,
                // so an argument of another type fails here.
                val listingParams = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$viewModel", params, "<destruct>", ListingIdAndProductParams::class.java)) as ListingIdAndProductParams
                val questionBlockLoader = scope.get(null, null, QuestionBlockLoader::class) as QuestionBlockLoader
                val router = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
                val resources = scope.get(null, null, Resources::class) as Resources
                // The constructor order (router, loader, params, resources) differs from the
                // lookup order above, so each argument must stay matched by name, not by position.
                NorlaRioViewModel(router, questionBlockLoader, listingParams, resources)
            }
            4 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                val resources = scope.get(null, null, Resources::class) as Resources
                val gradeSource = scope.get(null, null, GradeSource::class) as GradeSource
                // Builds the `QuestionBlockLoader` that kind 3 resolves from the scope.
                QuestionBlockLoader(resources, gradeSource)
            }
            6 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // Kinds 6, 7 and 8 share one shape: a params object at index 0 plus a
                // `ReviewMapper` from the scope. Each kind adds at most one more dependency.
                val selectionParams = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$viewModel", params, "<destruct>", SelectionParams::class.java)) as SelectionParams
                val reviewMapper = scope.get(null, null, ReviewMapper::class) as ReviewMapper
                ReviewsSortViewModel(reviewMapper, selectionParams)
            }
            7 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                val selectionParams = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$viewModel", params, "<destruct>", ProductSelectionParams::class.java)) as ProductSelectionParams
                val reviewMapper = scope.get(null, null, ReviewMapper::class) as ReviewMapper
                val delivery = scope.get(null, null, Delivery::class) as Delivery
                ReviewsFiltersViewModel(reviewMapper, selectionParams, delivery)
            }
            8 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                val productIdParams = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$viewModel", params, "<destruct>", ProductIdParams::class.java)) as ProductIdParams
                val reviewMapper = scope.get(null, null, ReviewMapper::class) as ReviewMapper
                val sendCollector = scope.get(null, null, SendCollector::class) as SendCollector
                ReviewsDetailsViewModel(reviewMapper, productIdParams, sendCollector)
            }
            9 -> {
                // Kind 9 builds nothing: `first` and `second` are nullable filter metadata and UI
                // state. The result is true only when metadata exists and is applied and the state
                // exists and is not empty. For example, applied metadata with a null state gives
                // false. `&&` short-circuits, so `isEmpty` is never called on a null state.
                val metadata = first as FilterMetadataUiState?
                val state = second as UiState?
                val requestCode = FilterActivity.requestCode
                metadata != null && metadata.isApplied && state != null && !state.isEmpty()
            }
            10 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // Kinds 10 and 11 both read `OrderIdParams2` at index 0 but pass only its
                // `orderId` to the view model, not the params object.
                val orderIdParams = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$viewModel", params, "<destruct>", OrderIdParams2::class.java)) as OrderIdParams2
                val resources = scope.get(null, null, Resources::class) as Resources
                val profileService = scope.get(null, null, ProfileService::class) as ProfileService
                val orderId = orderIdParams.orderId
                val sortRepository = scope.get(null, null, SortRepository::class) as SortRepository
                SalesViewModel(resources, profileService, orderId, sortRepository)
            }
            11 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                val orderIdParams = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$viewModel", params, "<destruct>", OrderIdParams2::class.java)) as OrderIdParams2
                val resources = scope.get(null, null, Resources::class) as Resources
                val shippingUiState = scope.get(null, null, ShippingUiState::class) as ShippingUiState
                val orderId = orderIdParams.orderId
                BankDetailsViewModel2(resources, shippingUiState, orderId)
            }
            12 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // One `BirthdateParams` argument supplies two constructor values, the order id and
                // the birthdate, which are passed separately.
                val birthdateParams = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$viewModel", params, "<destruct>", BirthdateParams::class.java)) as BirthdateParams
                val resources = scope.get(null, null, Resources::class) as Resources
                val profileRepository = scope.get(null, null, ProfileRepository::class) as ProfileRepository
                val orderId = birthdateParams.orderId
                val birthdate = birthdateParams.birthdate
                BankDetailsViewModel(resources, profileRepository, orderId, birthdate)
            }
            13 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // The argument is cast to nullable `PspCode?`, so a null code passes the cast and
                // leads to the null branch below.
                val pspCode = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$factory", params, "<destruct>", PspCode::class.java)) as PspCode?
                // The media resolver is looked up in the global root scope, qualified by the PSP code.
                val resolved: Any? = if (pspCode != null) {
                    // The qualifier is the code's text form from `ContinuationBase.textValueOf`.
                    // The resolver is then looked up in the root scope of the globally held Koin
                    // application, not in the `scope` passed in.
                    val qualifier = ContinuationBase.textValueOf(pspCode)
                    val application = KoinHolder.koinApplication
                    // If no application has been started, this throws before any lookup, so kind
                    // 13 with a non-null code needs Koin running globally.
                    if (application == null) {
                        throw IllegalStateException("KoinApplication has not been started")
                    }
                    (application.koin as KoinContainer).rootScope.get(qualifier, null, MediaResolver::class)
                } else {
                    // Without a PSP code no resolver is looked up, and `RedirectRouter` receives
                    // null for it.
                    null
                }
                val mediaResolver = resolved as MediaResolver?
                val checker = scope.get(null, ParamFactoryLambda(pspCode, 3), ChromeCustomTabsChecker::class) as ChromeCustomTabsChecker
                // The checker passed here is resolved with a `ParamFactoryLambda` holding the same
                // PSP code and 3. It is the type that kind 14 builds.
                RedirectRouter(mediaResolver, checker)
            }
            14 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // Kind 14 also takes a nullable PSP code. It forwards the code, via
                // `ParamFactoryLambda` with 2, to the `PaymentLoggerContext` lookup that kind 15
                // serves.
                val pspCode = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$factory", params, "<destruct>", PspCode::class.java)) as PspCode?
                val loggerContext = scope.get(null, ParamFactoryLambda(pspCode, 2), PaymentLoggerContext::class) as PaymentLoggerContext
                // `RemoteConfig` is resolved by type alone; only the logger context depends on the
                // PSP code.
                val remoteConfig = scope.get(null, null, RemoteConfig::class) as RemoteConfig
                ChromeCustomTabsChecker(loggerContext, remoteConfig)
            }
            15 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // Kind 15 hands the nullable PSP code from index 0 straight to
                // `ContinuationBase.getPaymentLogger`. The context comes from `ContextAccessor`
                // with this scope.
                val paymentLogger = ContinuationBase.getPaymentLogger(params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$factory", params, "<destruct>", PspCode::class.java)) as PspCode?)
                val context = ContextAccessor.getContext(scope)
                PaymentLoggerContext(paymentLogger, context)
            }
            16 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                val productPricing = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$viewModel", params, "<destruct>", ProductPricing::class.java)) as ProductPricing
                val resources = scope.get(null, null, Resources::class) as Resources
                val router = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
                // Here the payment logger is chosen from the pricing's offer rather than from a
                // PSP code parameter.
                val paymentLogger = ContinuationBase.getPaymentLogger(productPricing.getOffer())
                // The router is requested with parameters built from `FragmentActions(0,
                // productPricing)`, so the pricing travels on to the definition that builds
                // `RedirectRouter`.
                val redirectRouter = scope.get(null, FragmentActions(0, productPricing), RedirectRouter::class) as RedirectRouter
                PaymentRedirectViewModel(resources, router, productPricing, redirectRouter, paymentLogger)
            }
            17 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // Kinds 17 and 18 read nothing from the scope or the parameters. Each passes null
                // to `getPaymentLogger` and wraps the result in its deeplink handler.
                val paymentLogger = ContinuationBase.getPaymentLogger(null)
                ChromeTabDeeplinkHandler(paymentLogger)
            }
            18 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                val paymentLogger = ContinuationBase.getPaymentLogger(null)
                WebviewDeeplinkHandler(paymentLogger)
            }
            19 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // The `Uri` at index 0 is cast as non-null, so a missing or null URI fails the
                // cast instead of reaching `ChromeStarterNavigation`.
                val uri = params.elementAt(0, HashCombiner.checkedParameterClass(scope, "\$this\$factory", params, "<destruct>", Uri::class.java)) as Uri
                val context = ContextAccessor.getContext(scope)
                ChromeStarterNavigation(context, uri)
            }
            27 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // Unlike the other kinds, the type given to `scope.get` is whatever
                // `checkedParameterClass` returns for `Resources`, with "parameters" as its label
                // instead of "<destruct>".
                val resources = scope.get(null, null,
                        HashCombiner.checkedParameterClass(scope, "\$this\$viewModel", params, "parameters", Resources::class.java)) as Resources
                val router = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
                val interactor = scope.get(null, null, MarketSelectionInteractor::class) as MarketSelectionInteractor
                // `SelectionArguments` is looked up by type with `getOrNull`, not by index, so its
                // position among the parameters does not matter.
                val value = params.getOrNull(SelectionArguments::class)
                // When no argument of that type was supplied, the message is "No value found for
                // type '" followed by the class name and a closing quote. It is raised as
                // `DefinitionParameterException`, and no view model is built.
                if (value == null) {
                    val message = HashCombiner.appendClassName(SelectionArguments::class.java, StringBuilder("No value found for type '"), '\'')
                    throw DefinitionParameterException(message)
                }
                MarketSelectionViewModel(resources, router, value as SelectionArguments, interactor)
            }
            28 -> {
                val scope = first as KoinScope
                val params = second as ParametersHolder
                // `ScopedState` has no dependencies. The parameters are ignored, and each call
                // returns a new instance.
                ScopedState()
            }
            else -> throw IllegalArgumentException("Unknown kind $id")
        }
    }
}
