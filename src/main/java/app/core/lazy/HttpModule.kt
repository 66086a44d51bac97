package app.core.lazy

import api.model.FunctionalErrorSource
import app.auth.token.SyncOperation
import app.auth.token.TokenAuthenticator
import api.model.PackageTypeDto
import api.model.WeightUnit
import app.devicename.HttpClientProvider
import app.di3.DiModuleInit
import app.errors.FunctionalErrorMapper
import app.interceptors.RequestIdInterceptor
import app.json.AdapterRegistry
import app.legal.mapping.ConsentType
import app.network3.DefaultNetworkMarker
import app.network3.NetworkMarker
import app.network3.WebViewCookieJar
import com.jalnerio.data.apis.core.model.product.ApiProductInsurance
import com.squareup.moshi.Moshi
import http.RequestHeaderInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The network base the Retrofit services are built from: the shared OkHttpClient and what it is
 * built from, and Moshi. The Retrofit itself is app.review2.KoinHolder's (app.di3 DiModuleInit
 * kind 4), which resolves these from the global context. Lines without a surviving registration are
 * written from the bodies named at each line.
 */
internal val httpModule = module {
    // Body as app/di/definitions DefinitionDispatcher kind 8 (the builder itself); the registration
    // is lost.
    factory { OkHttpClient.Builder() }
    // Body as app/di/definitions DefinitionDispatcher kind 9; the registration is lost. Its
    // Koin-provided interceptor is the token interceptor (SyncOperation, DefinitionFactory kind 9);
    // the app headers are this version's RequestHeaderInterceptor, and the JSON headers are
    // the ones network.InterceptorModule provides (app.util5 MultiDelegate 13). Its setupLogging and
    // setupTimeouts steps (network.*, which no file declares), the no-argument interceptor and the
    // cache interceptor (no form of the group takes a Cache) are lost.
    single {
        get<OkHttpClient.Builder>().apply {
            authenticator(get<TokenAuthenticator>())
            addInterceptor(get<SyncOperation>())
            addInterceptor(get<RequestHeaderInterceptor>())
            addInterceptor(RequestHeaderInterceptor(1))
            addInterceptor(RequestIdInterceptor())
            addNetworkInterceptor(RequestHeaderInterceptor(2))
            cache(get<Cache>())
            cookieJar(get<CookieJar>())
            readTimeout(30L, TimeUnit.SECONDS)
        }.build()
    }
    // Body as app/di/definitions DefinitionDispatcher kind 10 (20 MiB under "api-cache"); Guess: the
    // registration is lost, a single, as one cache directory takes one Cache.
    single { Cache(File(androidContext().cacheDir, "api-cache"), 20971520L) }
    // Guess: the registrations are lost; the client's cookies are the WebView's (the one CookieJar),
    // and its authenticator and app-headers interceptor are built from their constructors.
    single<CookieJar> { WebViewCookieJar(get()) }
    factory { TokenAuthenticator(get()) }
    factory { SyncOperation(get()) }
    factory { RequestHeaderInterceptor(get<NetworkMarker>()) }
    single<NetworkMarker> { DefaultNetworkMarker() }

    // Guess: the registration is lost and its body (app/di/holder LostKoinDefinitionFactory kind 24)
    // adds adapters no file holds; one Moshi with the adapter factories the modules register.
    single { Moshi.Builder().apply { AdapterRegistry.factories.forEach { add(it) } }.build() }
    // The app converters that the converter module registers (app/di3 LostDiModuleInit kind 25, bodies
    // DiModuleInit kinds 26 to 29): a value this version does not know reads as null or UNKNOWN instead
    // of failing the whole answer (the product's insurances: a document's kind, a coverage kind).
    AdapterRegistry.register(ConsentType::class.java, DiModuleInit(26))
    AdapterRegistry.register(PackageTypeDto::class.java, DiModuleInit(27))
    AdapterRegistry.register(WeightUnit::class.java, DiModuleInit(28))
    AdapterRegistry.register(ApiProductInsurance.ApiCoverageKind::class.java, DiModuleInit(29))
    // Body as app/di/factories DependencyFactories kind 7; registered as app/di19 ModuleConfigurator
    // kind 12 does, a factory. An API problem detail's errorProvider() asks for it.
    factory<FunctionalErrorSource> { FunctionalErrorMapper() }

    // Body as app/di12 ModuleDefinitions kind 15, the device-name lookup that the device details
    // (app.device5.ConnectivityManager) hand to the buyback funnel. Guess: the registration is lost,
    // a single.
    single<HttpClientProvider> { app.httpclient.HttpClientProvider(androidContext()) }
}
