package app.di.modules3

import android.content.res.Resources
import app.animation.shape.ComponentHelpers
import app.cms.page.CmsPageApi
import app.defaults.StartupDependencies as DefaultMarker
import deeplink.DeepLinkHandler as PreferenceStore
import app.events2.KeyedEventChannels
import app.flags.FlagRepositoryHolder
import app.flags.SwapFlagNegator
import android.content.Context
import app.gdpr.consent2.ActionMarker
import app.gdpr2.GdprConsentFeature
import app.launch.LauncherViewModel
import app.onboarding.OnboardingState as LocalSettings
import app.review2.KoinHolder as RetrofitHolder
import app.revolve.data.LocalDataSourceHolder
import app.signin.model.Params as LoginParams
import app.ui.toggle.BluetoothStateMonitor
import app.ui.toggle.NetworkStateMonitor
import checkout.editUserInfo.CheckoutEditUserInfoNavigation
import com.jalnerio.data.apis.user.profile.UserProfileService
import com.jalnerio.data.apis.web.WebService
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import userprofile.UserProfileRepository

/**
 * Koin definition factory selected by definitionId. Ids 1 to 3, 19 and 22 to 27 each build one type, the
 * kept-out ids throw, and any other value, including negatives, falls through to the WebService branch.
 */
internal class ModuleDefinitions(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (definitionId) {
        // Ids 1 and 2 use the shared Retrofit instance unchanged. Only the fallback branch swaps in
        // a different client.
        1 -> RetrofitHolder.resolveService().create<CmsPageApi>(CmsPageApi::class.java)
        2 -> RetrofitHolder.resolveService().create<UserProfileService>(UserProfileService::class.java)
        // Needs a UserProfileService in the scope, such as the one id 2 creates.
        3 -> UserProfileRepository(scope.get<UserProfileService>())
        // Ids 0, 4 to 18, 20, 21 and 28 (services, helpers and view models that no file creates a
        // definition for) are in LostModuleDefinitions.kt, outside the build.
        0, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 28 -> throw IllegalArgumentException("Unknown kind $definitionId")
        19 -> GdprConsentFeature(scope.get<Context>())
        22 -> LocalDataSourceHolder(scope.get<LocalSettings>())
        23 -> BluetoothStateMonitor(ComponentHelpers.getContext(scope))
        // Ids 24 and 25 build the same type and differ only in the second argument, 0 or 1. Keep
        // each id paired with its value.
        24 -> NetworkStateMonitor(ComponentHelpers.getContext(scope), 0)
        25 -> NetworkStateMonitor(ComponentHelpers.getContext(scope), 1)
        // LoginParams must be parameter 0, since nothing here falls back to the scope.
        26 -> CheckoutEditUserInfoNavigation(params.elementAt<LoginParams>(0, LoginParams::class))
        27 -> {
            val defaultMarker = scope.get<DefaultMarker>()
            val preferenceStore = scope.get<PreferenceStore>()
            val resources = scope.get<Resources>()
            val eventChannels = scope.get<KeyedEventChannels>()
            LauncherViewModel(
                defaultMarker,
                preferenceStore,
                resources,
                scope.get<SwapFlagNegator>(),
                scope.get<FlagRepositoryHolder>(),
                scope.get<ActionMarker>(),
                eventChannels
            )
        }
        else -> {
            // WebService runs on a copy of the shared client that does not follow redirects
            val client = scope.get<OkHttpClient>().newBuilder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build()
            // newBuilder keeps the shared Retrofit's settings and replaces only its client,
            // leaving the shared instance untouched. Redirect responses therefore reach WebService
            // callers as they are, without being followed.
            RetrofitHolder.resolveService().newBuilder()
                .client(client)
                .build()
                .create<WebService>(WebService::class.java)
        }
    }
}
