/*
 * Builds dependency-container instances on demand: each index names one recipe that Koin calls
 * with the requesting scope and any parameters passed at resolution. Recipes pull their
 * collaborators from that scope with get, read a caller-supplied Diagnostic, Params, JourneyParams
 * or PspCode from the first parameter, or need the Android context declared at Koin start-up. The
 * trade-in cart view model also resolves a DiagnosticStateResolver through the scope, passing its
 * own diagnostic along. The result is returned as T without a runtime check, so the index and the
 * declared type must be paired correctly wherever the definition is registered.
 */
package app.di

import onboarding.OnboardingLoadEffect
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope as KoinScope
import org.koin.android.ext.koin.androidContext
import androidx.core.app.NotificationManagerCompat
import app.auth4.JourneyParams
import app.buyback.DiagnosticStateResolver
import app.buyback6.BuybackRepository
import app.checkups.orderlines.CheckupsOrderLinesSource
import app.coroutine.HiddenModeStore
import app.coroutine.continuation.ItemsFetcher
import app.coroutine.continuation.ItemFetcher
import app.coroutine2.ReviewsRepositoryImpl
import app.coroutines2.NewsletterRepository
import app.coroutines.resume.ItemLister
import app.coroutines.resume.ItemLoader
import app.device.capability.Diagnostic
import app.devices.destinations.DeviceSyncDestination
import app.devices.destinations.JalmeDexTabProvider
import app.devices.destinations.DevicesHomeTabProvider
import app.devices.destinations.OnboardingDevicesDestination
import app.flow.state.CreditCardConfirmationHandler
import app.flow.state.GooglePayConfirmer
import app.flow.state.GooglePayProcessor
import app.flow.state.PaymentProcessor
import com.jalnerio.features.diagnostic.tests.testsuites.multitouch.model.MultiTouchTestViewModel
import app.parcel2.PspCode
import app.payment.coupon.CouponDialogFeature
import app.paging.SuspendPagingSource
import app.review2.KoinHolder
import app.search.direct.SearchCategoryEntry
import app.searchcategory.SearchCategoryViewModel
import app.settings.notification.NotificationNavigator
import app.tradein.cart.TradeInCartViewModel
import params.Params
import com.appsflyer.AppsFlyerLib
import com.jalnerio.data.apis.checkups.CheckupsService
import com.jalnerio.data.apis.reviews.ReviewsService
import content.images.DefaultHomeState

/**
 * Definitions for the dependency container; [index] selects which instance is built.
 */
class ModuleDefinition<T>(val index: Int) : (KoinScope, ParametersHolder) -> T {
    /**
     * The when yields mixed types, and the cast to erased T is not checked here, so a wrong index
     * for T only fails later, where the caller uses the result as its expected type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: KoinScope, params: ParametersHolder): T {
        return when (index) {

            0 -> CouponDialogFeature()

            1 -> AppsFlyerLib.getInstance()

            2 -> {
                // component1 reads the first parameter given with parametersOf at resolution, so
                // this definition cannot be resolved without it; the same holds for indexes 3, 10,
                // 11, 12, 15 and 22 to 25.
                val diagnostic = params.component1<Diagnostic>()
                DiagnosticStateResolver(
                    diagnostic = diagnostic,
                    isProductGradeTestable = scope.get(),
                    isBuyBackEnabled = scope.get(),
                )
            }

            3 -> {
                val diagnostic = params.component1<Diagnostic>()
                TradeInCartViewModel(
                    res = scope.get(),
                    diagnostic = diagnostic,
                    useCase = scope.get<DiagnosticStateResolver> {
                        parametersOf(diagnostic)
                    },
                    canStartBuyBackFunnel = scope.get(),
                    analytics = scope.get(),
                )
            }

            4 -> OnboardingLoadEffect()

            // androidContext needs the application context to have been declared when Koin was
            // started; indexes 6, 8, 10 and 18 have the same requirement.
            5 -> HiddenModeStore(
                context = scope.androidContext(),
                dispatchers = scope.get(),
            )

            6 -> NotificationNavigator(scope.androidContext())

            7 -> DevicesHomeTabProvider()

            8 -> OnboardingDevicesDestination(scope.androidContext())

            9 -> JalmeDexTabProvider()

            10 -> {
                val journeyParams = params.component1<JourneyParams>()
                DeviceSyncDestination(scope.androidContext(), journeyParams)
            }

            11 -> {
                val diagnostic = params.component1<Diagnostic>()
                MultiTouchTestViewModel(
                    resources = scope.get(),
                    diagnostic = diagnostic,
                    analytics = scope.get(),
                )
            }

            12 -> {
                val searchParams = params.component1<Params>()
                SearchCategoryEntry(searchParams)
            }

            13 -> ItemsFetcher(scope.get())

            14 -> ItemFetcher(scope.get())

            15 -> {
                val searchParams = params.component1<Params>()
                SearchCategoryViewModel(
                    params = searchParams,
                    generateSearchProductCategories = scope.get(),
                    generateUiState = scope.get(),
                    analytics = scope.get(),
                    res = scope.get(),
                    toastNavProvider = scope.get(),
                )
            }

            // Built from the object returned by KoinHolder.resolveService rather than from this
            // scope; index 20 does the same for CheckupsService.
            16 -> KoinHolder.resolveService().create(ReviewsService::class.java)

            17 -> ReviewsRepositoryImpl(scope.get())

            18 -> NotificationManagerCompat.from(scope.androidContext())

            19 -> NewsletterRepository(
                crmDataSource = scope.get(),
                newsletterMapper = scope.get(),
            )

            20 -> KoinHolder.resolveService().create(CheckupsService::class.java)

            21 -> CheckupsOrderLinesSource(
                service = scope.get(),
            )

            22 -> {
                // Indexes 22 to 25 each take the payment service provider code as their first
                // parameter, so one definition can serve several providers.
                val pspCode = params.component1<PspCode>()
                PaymentProcessor(
                    repository = scope.get(),
                    buybackRepository = scope.get(),
                    psp = pspCode,
                    fraudService = scope.get(),
                )
            }

            23 -> {
                val pspCode = params.component1<PspCode>()
                CreditCardConfirmationHandler(
                    repository = scope.get(),
                    psp = pspCode,
                )
            }

            24 -> {
                val pspCode = params.component1<PspCode>()
                GooglePayProcessor(
                    buildWalletClient = scope.get(),
                    getMarkets = scope.get(),
                    isGooglePayAvailable = scope.get(),
                    psp = pspCode,
                )
            }

            25 -> {
                val pspCode = params.component1<PspCode>()
                GooglePayConfirmer(
                    psp = pspCode,
                    confirmHppPayment = scope.get(),
                )
            }

            26 -> DefaultHomeState(scope.get())

            27 -> SuspendPagingSource(scope.get())

            // The explicit type argument fixes which binding the scope returns. The else branch
            // below does the same, and it also catches every index above 28 and any negative
            // index, so a bad index builds an ItemLoader instead of failing.
            28 -> ItemLister(scope.get<BuybackRepository>())

            else -> ItemLoader(scope.get<BuybackRepository>())
        } as T
    }
}
