/*
 * Creates one service object per call, choosing the constructor from the id fixed at construction,
 * so one class can back many Koin definitions. Koin calls invoke with the current Scope and a
 * ParametersHolder. Every branch ignores the parameters and fetches each constructor argument from
 * the scope with get. Several branches need types that other branches create: the cart view model
 * of id 10 needs the types made by ids 1, 7 and 8. Those definitions must therefore be registered
 * for the lookups to succeed.
 */
package app.registry2

import android.content.res.Resources
import app.data.loader.AppIconCustomizationFeatureFlag
import appstores.AppStoresFeatureFlag
import buildinfo.BuildInfo
import buyback.BuybackFunnelState
import buybackflags.NewBuybackFlowFeatureFlag
import cache.CacheStore
import app.cart5.AnalyticsBinding
import app.cart5.CartBannerHolder
import cart.CartViewModel2
import cart.CheckoutNavigator
import cart.GetCartProductUseCase
import cartdata.OptionalPartsMapper
import cartmapping.CartItemMapper
import app.cart.mapping.CartStateMapper
import app.cart.mapping.CheckoutCtaMapper
import app.cart.mapping.InsuranceOptionMapper
import app.cart.mapping.PriceDetailsMapper
import app.cart5.CartViewModel
import checkout.GuestCheckoutUseCase
import com.jalnerio.data.apis.payout.PayoutService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import customflow.CustomFlowRepository
import customflow.CustomFlowTracker
import customflow.DeferredDeepLinkResolver
import customflowui.CustomFlowViewModel
import deeplink.DeepLinkInterceptor
import app.deeplink4.DeepLinkResolver
import app.deeplink4.DeepLinkResolver2
import app.deeplink4.FindIntentFromHostUseCase
import deeplinkerror.DeepLinkErrorUseCase
import favoriteapi.FavoriteService
import app.favourites.FavouriteToggler
import app.favourites.ProductDetailFetcher
import favorites.ProductDetailMapper
import app.favourites.SpecificationsLoader
import featureflags.ChooseAppIconFeatureFlag
import featureflags.OnboardingNotificationFeatureFlag
import featureflags.PayoutFeatureFlag
import flownavigation.FlowNavigator
import formatting.FlowStepMapper
import app.sync.AppInboxFeatureFlag
import kotlin.jvm.internal.Lambda
import links.LinkConfig
import network.ApiClient
import notifications.PushNotificationsFeatureFlag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import organization.OrganizationKeyStorage
import payout.PayoutIdentityRepository
import productflow.CustomProductFlowService
import productpage.GradeDetailsSource
import app.product.GradeSource
import app.productdetail.PriceDisplayedCustomizer
import recommendation.RecommendationRepository
import remoteconfig.RemoteConfigHolder
import consent.flow.RemoteConfigReader
import reviewapi.ReviewService
import reviewforms.ReviewFormsRepository
import reviews.ReviewsRepository
import routing.NavigationRouter
import searchwidget.AddToSearchWidgetFeatureFlag
import session.SessionRepository
import stores.AddStoreFeatureFlag
import app.soldator.DeepLinkRouter
import brilebex.BrileBexResolver
import brilebex.WebUrlHandler
import userfeatures.FavoriteEventTracker
import app.favorites.FavoriteListener
import app.favorites.FavoriteSource
import userfeatures.NewProfileHubFeatureFlag

// One definition body per id, shared by several Koin definitions.
class ServiceDefinitions(arity: Int, val id: Int) : Lambda<Any>(arity), Function2<Scope, ParametersHolder, Any> {
    /**
     * Keeps no state beyond id, so the same instance can be invoked repeatedly. Each call runs a
     * constructor and returns a new object; whether Koin then reuses it depends on how the
     * definition is declared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Any id outside 0 to 28 falls to the else branch and builds a ProductDetailFetcher, so a
        // wrong id gives that type rather than an error. Arguments are resolved left to right, and
        // a missing definition throws from scope.get before the constructor runs.
        return when (id) {
            0 -> RecommendationRepository(scope.get<CustomProductFlowService>(), scope.get<CacheStore>())
            // Needs the types that ids 2 and 6 create, so resolving it also walks id 2's own chain
            // through the mappers of ids 3, 4 and 5.
            1 -> GetCartProductUseCase(scope.get<OptionalPartsMapper>(), scope.get<CartStateMapper>(), scope.get<CartBannerHolder>())
            // Takes Resources directly and also indirectly through the three Resources-based
            // mappers of ids 3 to 5. No branch here creates CartItemMapper, so it has to come from
            // another definition.
            2 -> CartStateMapper(scope.get<Resources>(), scope.get<CartItemMapper>(), scope.get<InsuranceOptionMapper>(), scope.get<PriceDetailsMapper>(), scope.get<CheckoutCtaMapper>())
            3 -> InsuranceOptionMapper(scope.get<Resources>())
            4 -> PriceDetailsMapper(scope.get<Resources>())
            5 -> CheckoutCtaMapper(scope.get<Resources>())
            6 -> CartBannerHolder(scope.get<Resources>())
            7 -> AnalyticsBinding(scope.get<AnalyticsRouter>())
            8 -> CheckoutNavigator(scope.get<SessionRepository>())
            9 -> CartViewModel(scope.get<GuestCheckoutUseCase>())
            10 -> CartViewModel2(scope.get<GetCartProductUseCase>(), scope.get<AnalyticsBinding>(), scope.get<CheckoutNavigator>())
            11 -> PayoutIdentityRepository(scope.get<PayoutService>())
            12 -> RemoteConfigHolder(scope.get<ApiClient>())
            13 -> RemoteConfigReader(scope.get<ApiClient>())
            14 -> ReviewsRepository(scope.get<ReviewService>())
            15 -> ReviewFormsRepository(scope.get<ReviewService>())
            // Takes no dependencies, so it cannot fail on a lookup; id 22 is the only other such
            // branch.
            16 -> BuybackFunnelState()
            // Resolves fourteen dependencies: eleven feature-flag types plus SessionRepository,
            // OrganizationKeyStorage and DeferredDeepLinkResolver. Any one of them missing makes
            // the whole construction fail.
            17 -> DeepLinkResolver2(scope.get<NewBuybackFlowFeatureFlag>(), scope.get<AppIconCustomizationFeatureFlag>(), scope.get<AppInboxFeatureFlag>(), scope.get<SessionRepository>(), scope.get<PushNotificationsFeatureFlag>(), scope.get<NewProfileHubFeatureFlag>(), scope.get<AddToSearchWidgetFeatureFlag>(), scope.get<OrganizationKeyStorage>(), scope.get<ChooseAppIconFeatureFlag>(), scope.get<OnboardingNotificationFeatureFlag>(), scope.get<AddStoreFeatureFlag>(), scope.get<AppStoresFeatureFlag>(), scope.get<PayoutFeatureFlag>(), scope.get<DeferredDeepLinkResolver>())
            // Shares FindIntentFromHostUseCase with the WebUrlHandler of id 19.
            18 -> DeepLinkRouter(scope.get<SessionRepository>(), scope.get<FindIntentFromHostUseCase>())
            19 -> WebUrlHandler(scope.get<FindIntentFromHostUseCase>())
            20 -> DeepLinkResolver(scope.get<LinkConfig>(), scope.get<NewBuybackFlowFeatureFlag>(), scope.get<NewProfileHubFeatureFlag>())
            // Its last argument is the type that id 22 constructs.
            21 -> BrileBexResolver(scope.get<BuildInfo>(), scope.get<AnalyticsRouter>(), scope.get<NavigationRouter>(), scope.get<DeepLinkInterceptor>(), scope.get<DeepLinkErrorUseCase>())
            22 -> DeepLinkErrorUseCase()
            23 -> CustomFlowViewModel(scope.get<CustomFlowRepository>(), scope.get<CustomFlowTracker>(), scope.get<FlowNavigator>(), scope.get<Resources>(), scope.get<FlowStepMapper>(), scope.get<AnalyticsRouter>())
            24 -> FavouriteToggler(scope.get<SessionRepository>(), scope.get<FavoriteEventTracker>(), scope.get<FavoriteSource>(), scope.get<FavoriteListener>())
            // Ids 25, 27 and 28 each take only the ApiClient, as do the remote config types at 12
            // and 13.
            25 -> GradeSource(scope.get<ApiClient>())
            // Uses the same FavoriteService dependency as the ProductDetailFetcher of the else
            // branch.
            26 -> SpecificationsLoader(scope.get<FavoriteService>())
            27 -> PriceDisplayedCustomizer(scope.get<ApiClient>())
            28 -> GradeDetailsSource(scope.get<ApiClient>())
            else -> ProductDetailFetcher(scope.get<FavoriteService>(), scope.get<ProductDetailMapper>())
        }
    }
}
