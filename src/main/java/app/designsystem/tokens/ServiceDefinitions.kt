package app.designsystem.tokens

import android.content.res.Resources
import app.activity.AppReviewHandler
import api.storage.ApiStorage
import app.appreview.AppReviewDependencies
import app.appreview.AppReviewEligibility
import app.base3.AccountNumberValidation
import app.base3.BankDetailsValidatorImpl
import app.base3.BicValidation
import app.base3.IbanValidation
import app.base3.LocalAccountNumberValidation
import app.base3.RoutingNumberValidation
import app.base3.RoutingValidationHolder
import app.base3.SortCodeValidation
import app.buttontest.ButtonTestViewModel
import app.cart.marker.Marker
import app.device.brightness.ScreenOffListener
import app.device.capability.Diagnostic
import app.concurrency.KoinAccess as DispatchersProvider
import app.flow.OfferSubmitterImpl
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.loading.DetailItemFactory
import app.loading.HeaderItemFactory
import app.loading.ListItemFactory
import app.loading.PhoneNumberValidator
import app.network.ApiCallAdapterFactory
import app.review2.LazyHttpClientAdapter as LazyCallFactory
import app.review3.ReviewSubmitterImpl
import app.screen.events.CustomTabsConfiguration
import app.screen.events.CustomTabsRouteImpl
import app.screen.events.EmailParams
import app.screen.events.EmailRouteImpl
import app.screen.events.ShareParams
import app.screen.events.ShareRouteImpl
import app.device.brightness.TrackingStore
import app.ui.base2.FilterEditViewModel
import app.util2.BuybackLogger
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.google.android.gms.common.GoogleApiAvailability
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

// Definition bodies selected by id: each receives a Koin scope and its parameters (the coroutine
// context folds R8 had merged in are in LibraryServiceDefinitions).
class ServiceDefinitions(val id: Int) : (Any?, Any?) -> Any {

    /**
     * The meaning of the two arguments depends on id. For most ids the first must be a Scope and
     * the second a ParametersHolder, and a wrong type throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any =
        when (id) {
            0 -> {
                val scope = first as Scope
                OfferSubmitterImpl(scope.get())
            }
            1 -> {
                val scope = first as Scope
                ReviewSubmitterImpl(scope.get(), scope.get())
            }
            2 -> {
                val scope = first as Scope
                BuybackLogger(scope.get())
            }
            // Kind 3 is in the kept-out LostServiceDefinitions: no file constructs it (only an earlier
            // mended text of DiModuleInit's kind 1, now kept out, did).
            3 -> throw IllegalArgumentException("Unknown kind $id")
            4 -> {
                val scope = first as Scope
                AppReviewEligibility(scope.get(), scope.get())
            }
            5 -> {
                val scope = first as Scope
                AppReviewDependencies(scope.get())
            }
            6 -> {
                val scope = first as Scope
                AppReviewHandler(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    GoogleApiAvailability.getInstance(),
                )
            }
            7 -> {
                val scope = first as Scope
                // Destructuring is by position, so parameters must be supplied as the selected set
                // first and the facet second.
                // Guess: the set DirectionProvider 28 hands in, FilterBaseViewModel.getSelectedFilters().
                val (selected: Set<FilterFacetSelected>, facet: FilterFacet) = second as ParametersHolder
                FilterEditViewModel(facet, scope.get(), scope.get(), selected)
            }
            8 -> {
                // Kept lazy and synchronized so the client is built only on first use, and only
                // once across threads.
                val okHttpClient = GlobalContext.get().inject<OkHttpClient>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
                val moshi: Moshi = GlobalContext.get().get()
                val dispatchersProvider: DispatchersProvider = GlobalContext.get().get()
                // Guess: the base URL is the stored one of the ApiStorage single registered beside
                // this Retrofit (DiModuleInit kind 4), "new.api.baseurl" or AppConfig.apiBaseUrl.
                val apiStorage: ApiStorage = (first as Scope).get()
                buildRetrofit(okHttpClient, moshi, dispatchersProvider, apiStorage.baseUrl)
            }
            // Resolved from the global Koin context, not from a scope.
            9 -> ApiStorage(GlobalContext.get().get())
            10 -> {
                val (configuration: CustomTabsConfiguration) = second as ParametersHolder
                CustomTabsRouteImpl(configuration)
            }
            11 -> {
                val (params: EmailParams) = second as ParametersHolder
                EmailRouteImpl(params)
            }
            12 -> {
                val (params: ShareParams) = second as ParametersHolder
                ShareRouteImpl(params)
            }
            // Ids 13, 14 and 15 (the coroutine library's context folds; no construction under any
            // name) live in the kept-out part LibraryServiceDefinitions (outside the build).
            13, 14, 15 -> throw IllegalArgumentException("Unknown kind $id")
            16 -> {
                val scope = first as Scope
                val (diagnostic: Diagnostic) = second as ParametersHolder
                val resources: Resources = scope.get()
                val deviceCapabilities: Marker = scope.get()
                val screenOffListener: ScreenOffListener = scope.get()
                val router: AnalyticsRouter = scope.get()
                // Dependencies are fetched in one order and passed in another: router comes before
                // the screen-off listener here.
                ButtonTestViewModel(resources, diagnostic, deviceCapabilities, router, screenOffListener)
            }
            17 -> {
                val scope = first as Scope
                // Throws if no Android context was registered with Koin.
                TrackingStore(scope.androidContext())
            }
            18 -> PhoneNumberValidator()
            19 -> ListItemFactory()
            20 -> HeaderItemFactory()
            21 -> {
                val scope = first as Scope
                IbanValidation(scope.get())
            }
            22 -> {
                val scope = first as Scope
                BicValidation(scope.get())
            }
            23 -> {
                val scope = first as Scope
                AccountNumberValidation(scope.get())
            }
            24 -> {
                val scope = first as Scope
                LocalAccountNumberValidation(scope.get())
            }
            25 -> {
                val scope = first as Scope
                RoutingNumberValidation(scope.get())
            }
            26 -> {
                val scope = first as Scope
                SortCodeValidation(scope.get())
            }
            27 -> DetailItemFactory()
            28 -> {
                val scope = first as Scope
                BankDetailsValidatorImpl(scope.get(), scope.get())
            }
            else -> {
                val scope = first as Scope
                RoutingValidationHolder(scope.get(), scope.get())
            }
        }

    private fun buildRetrofit(
        okHttpClient: Lazy<OkHttpClient>,
        moshi: Moshi,
        dispatchersProvider: DispatchersProvider,
        baseUrl: String,
    ): Retrofit =
        Retrofit.Builder()
            // Guess: the lost "plain" PlainConverterFactory() is converter-scalars' factory. It comes first:
            // the Moshi factory takes every type, so after it no String or primitive body would reach this one.
            .addConverterFactory(ScalarsConverterFactory.create())
            // Guess: the lost JsonConverterFactory(moshi, true) is converter-moshi's factory (its decompiled
            // copy, app/serialization/moshi/QualifierAdapterFactory.java, wraps the adapter when the flag is
            // set, as lenient(), failOnUnknown() and serializeNulls() each do); which of them the flag is, is
            // not shown (the copy calls it nullable).
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .addCallAdapterFactory(ApiCallAdapterFactory(dispatchersProvider))
            .callFactory(LazyCallFactory(okHttpClient))
            .baseUrl(baseUrl)
            .build()
}
