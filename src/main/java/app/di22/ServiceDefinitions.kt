/*
 * Declares one Koin module that wires view models, use cases, data sources and network clients for
 * diagnostics, camera tests, file picking, buyback, push opt-in, content, LorveRia and price
 * alerts. Factory entries build a new object on each lookup, single entries build one shared
 * instance on first lookup, and viewModel entries are created through Koin's view model support.
 * Values in parentheses at the start of a definition must be passed by the caller with
 * parametersOf. Some entries look up others here: the diagnostic results view model requests a
 * DiagnosticHolder for the same diagnostic, and the LorveRia API requests the Retrofit built from
 * the same configuration, which uses the shared Moshi.
 */
package app.di22

import alerts.AlertsViewModel
import android.content.Context
import android.content.res.Resources
import app.buyback.params.SsnFetchParams
import app.camera.CameraId
import app.config8.CameraInfoProvider
import app.context4.ContextHolder
import app.coroutine.flow.FlowSource
import app.coroutines3.ParcelableState
import app.device.capabilities.DiagnosticResultsViewModel
import app.di14.PriceDropRepository
import app.flow5.UserFetcher
import app.identity4.IdentityStatusFetcher
import app.identity4.ImageRequestBuilder
import media.MediaFileContext
import app.mvi.PermissionChecker
import app.navigation10.MyAlertsDestination
import app.pricedrop3.DeleteAlertUseCase
import app.pricedrop3.DeleteMelroDex
import app.pricedrop3.GetAlertsPageUseCase
import app.pricedrop3.MelroDexDataSource
import app.repository4.ActionLoader
import app.review7.AppReviewPreferences
import app.screens.PushOptInScreen
import app.warranty.ui.ViewHolderFactory
import buyback.chat.Author
import buyback6.BuybackChatSource
import buyback6.AlriLinSource
import np.BuybackSsnNavParams
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.squareup.moshi.Moshi
import config.remote.RemoteConfig
import content.cache.ContentCache
import content.data.ContentDataSource
import content.data.ContentDataSourceImpl
import content.data.ContentMapper
import content.data.ContentValidator
import content.di.ContentKoinComponent
import content.repository.ContentRepository
import content.service.ContentService
import content.settings.ContentSettings
import app.device.capability.Diagnostic
import diagnostic.camera.CameraBeforeStepViewModel
import diagnostic.camera.CameraParentViewModel
import diagnostic.camera.CameraPermissionStepViewModel
import diagnostic.camera.CameraTestViewModel
import app.checkout.diagnostic.DiagnosticHolder
import lorveria.LorveRiaConfiguration
import lorveria.api.LorveRiaApi
import lorveria.session.LorveRiaSession
import lorveria.session.LorveRiaSessionHandler
import fileinfo.CheckFileSize
import fileinfo.FileChecker
import fileinfo.GetInfoUri
import fileinfo.InfoUriUseCase
import fileinfo.PickAndValidateFile
import network.ServiceRequestHandler
import notifoptin.PushNotifRationaleDestination
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import service.CoroutineDispatcherProvider
import service.ServiceApi
import service.setup.configure

/**
 * Types requested with get that are not declared in this module must be provided by another loaded
 * module, or resolution fails when the object is created.
 */
val serviceModule =
    module {

        // Wraps the caller's diagnostic; a new holder is built on every lookup.
        factory {
            (diagnostic: Diagnostic) ->

            DiagnosticHolder(diagnostic)
        }

        viewModel {
            (diagnostic: Diagnostic) ->

            val resources = get<Resources>()

            // Passes on the same diagnostic, so the holder and the view model work on one object.
            val diagnosticHolder = get<DiagnosticHolder> { parametersOf(diagnostic) }

            val analyticsRouter = get<AnalyticsRouter>()

            DiagnosticResultsViewModel(resources, diagnostic, diagnosticHolder, analyticsRouter)
        }

        factory {

            // androidContext() returns the context registered when Koin was started, and throws if
            // none was registered.
            val systemApplicationContext = androidContext()
            AppReviewPreferences.create(context = systemApplicationContext)
        }

        factory { AlriLinSource(repository = get()) }
        // Only the author's saleId reaches the chat source.
        factory { (author: Author) ->

            val saleId = author.saleId

            BuybackChatSource(
                repository = get(),
                saleId = saleId
            )
        }

        factory {

            val context = androidContext()

            // Koin resolves the untyped get() calls from the constructor's parameter types.
            CheckFileSize(
                context = context,
                infoUriUseCase = get()
            )
        }

        factory { GetInfoUri(get()) }

        // The lookup order differs from the constructor order; arguments are passed by position as
        // checker, infoUriUseCase, loader.
        factory {

            val loader = get<ActionLoader>()
            val infoUriUseCase = get<InfoUriUseCase>()
            val checker = get<FileChecker>()

            PickAndValidateFile(checker, infoUriUseCase, loader)
        }

        // This factory and the next two each receive a FlowSource resolved from Koin.
        factory {

            val flowSource = get<FlowSource>()

            ViewHolderFactory(source = flowSource)
        }

        factory {

            val flowSource = get<FlowSource>()

            IdentityStatusFetcher(source = flowSource)
        }

        factory {

            val flowSource = get<FlowSource>()

            ImageRequestBuilder(source = flowSource)
        }

        // The caller supplies the SsnFetchParams; the remote config is resolved from Koin.
        factory {

            (params: SsnFetchParams) ->

            val systemApplicationContext = androidContext()

            BuybackSsnNavParams(
                context = systemApplicationContext,
                params = params,
                remoteConfig = get()
            )
        }

        // The three camera step view models below take this parent as a parameter.
        viewModel {
            (diagnostic: Diagnostic) ->

            val resources = get<Resources>()
            val permissionChecker = get<PermissionChecker>()
            val cameraInfoProvider = get<CameraInfoProvider>()
            val analyticsRouter = get<AnalyticsRouter>()

            CameraParentViewModel(resources, diagnostic, cameraInfoProvider, permissionChecker, analyticsRouter)
        }

        // Koin matches these parameters by position, so parametersOf must pass the diagnostic,
        // camera id and parent in this order.
        viewModel {
            (diagnostic: Diagnostic,
            cameraId: CameraId,
            parentViewModel: CameraParentViewModel) ->

            val resources = get<Resources>()
            val analyticsRouter = get<AnalyticsRouter>()
            val mediaFileContext = get<MediaFileContext>()

            CameraTestViewModel(cameraId, parentViewModel, mediaFileContext, resources, diagnostic, analyticsRouter)
        }

        viewModel {
            (diagnostic: Diagnostic,
            parentViewModel: CameraParentViewModel) ->

            val resources = get<Resources>()
            val analyticsRouter = get<AnalyticsRouter>()

            CameraBeforeStepViewModel(resources, diagnostic, analyticsRouter, parentViewModel)
        }

        viewModel {
            (diagnostic: Diagnostic,
            parentViewModel: CameraParentViewModel) ->

            val resources = get<Resources>()
            val analyticsRouter = get<AnalyticsRouter>()

            CameraPermissionStepViewModel(resources, diagnostic, analyticsRouter, parentViewModel)
        }

        factory {

            val systemApplicationContext = androidContext()
            PushNotifRationaleDestination(context = systemApplicationContext)
        }

        // The caller supplies a ParcelableState, which is passed last to the screen.
        viewModel {

            (parameters: ParcelableState) ->

            val contextHolder = get<ContextHolder>()
            val analyticsRouter = get<AnalyticsRouter>()
            val resources = get<Resources>()

            PushOptInScreen(contextHolder, analyticsRouter, resources, parameters)
        }

        // The service is resolved from the global Koin application and the settings through
        // ContentKoinComponent, not from this module's scope; being a single, one data source is
        // shared by every lookup.
        single {
            val contentService = GlobalContext.get().get<ContentService>()

            val contentCache = get<ContentCache>()

            val contentSettings = ContentKoinComponent.get<ContentSettings>()

            ContentDataSourceImpl(contentService, contentSettings, contentCache)
        }

        // A new repository on each lookup; the mapper and validator come from
        // ContentKoinComponent.
        factory {

            val contentDataSource = get<ContentDataSource>()

            val contentMapper = ContentKoinComponent.get<ContentMapper>()

            val contentValidator = ContentKoinComponent.get<ContentValidator>()

            val remoteConfig = get<RemoteConfig>()

            ContentRepository(contentDataSource, contentMapper, contentValidator, remoteConfig)
        }

        single {
            // One Moshi instance, reused by the LorveRia Retrofit converter.
            Moshi.Builder().build()
        }

        // configure receives the provider before ServiceApi is built, and because this is a single
        // both happen once.
        single {

            val dispatcherProvider = CoroutineDispatcherProvider()

            configure(dispatcherProvider)

            ServiceApi(dispatchers = dispatcherProvider)
        }

        // As a single, this Retrofit is built from the configuration of the first lookup; later
        // lookups return that instance whatever configuration they pass. Calls go through a
        // ServiceRequestHandler that holds this definition's Koin scope.
        single {

            (configuration: LorveRiaConfiguration) ->

            Retrofit.Builder()
                .baseUrl(configuration.baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                .callFactory(ServiceRequestHandler(scope = this@single))
                .build()
        }

        // Requests the Retrofit with the same configuration so both singles are built from one
        // value.
        single {
            (configuration: LorveRiaConfiguration) ->

            val retrofit = get<Retrofit> { parametersOf(configuration) }

            // Retrofit generates the LorveRiaApi implementation from the interface's annotations.
            retrofit.create(LorveRiaApi::class.java)
        }

        // One session for the app, built with the Context held by the global Koin application.
        single {
            val systemApplicationContext = GlobalContext.get().get<Context>()

            LorveRiaSession(
                systemApplicationContext = systemApplicationContext
            )
        }

        // A fresh handler per request, while LorveRiaSession above is shared.
        factory { LorveRiaSessionHandler() }

        factory {

            val systemApplicationContext = androidContext()
            MyAlertsDestination(context = systemApplicationContext)
        }

        // This data source and DeleteMelroDex each get a PriceDropRepository resolved from Koin on
        // every lookup.
        factory {

            val priceDropRepository = get<PriceDropRepository>()
            MelroDexDataSource(repository = priceDropRepository)
        }

        factory {
            val priceDropRepository = get<PriceDropRepository>()
            DeleteMelroDex(repository = priceDropRepository)
        }

        // The UserFetcher is passed in as authenticationService; every dependency is resolved when
        // the view model is created.
        viewModel {

            val analyticsRouter = get<AnalyticsRouter>()
            val authenticationService = get<UserFetcher>()

            val getAlertsPageUseCase = get<GetAlertsPageUseCase>()
            val deleteAlertUseCase = get<DeleteAlertUseCase>()
            val resources = get<Resources>()

            AlertsViewModel(
                analyticsRouter = analyticsRouter,
                authenticationService = authenticationService,
                getAlertsPageUseCase = getAlertsPageUseCase,
                deleteAlertUseCase = deleteAlertUseCase,
                resources = resources
            )
        }
    }
