package app.di5

import app.aboutdata.aboutDataModule
import app.about.aboutModule
import app.accountdomain.accountDomainModule
import app.addressbook.addressBookModule
import app.addressbookdata.addressBookDataModule
import app.agecheckdomain.ageCheckDomainModule
import app.amplitude.AmplitudeStartupTask
import app.amplitude.AmplitudeTracker
import app.amplitudesetup.analyticsSetupModule
import app.analytics.Tracker
import app.analyticscore.AnalyticsClient
import app.analyticscore.AnalyticsSession
import app.appinfo.AppInfoProvider
import app.attribution.AttributionStartupTask
import app.attributionconfig.AttributionConfig
import app.badges.badgesModule
import app.basketdomain.basketDomainModule
import app.binding.BoundDefinitions
import app.binding.bindingModule
import app.bookings.bookingsModule
import app.brands.BrandsUseCase
import app.browse.browseModule
import app.cart.CartCountUseCase
import app.cart.CartItemsUseCase
import app.cart.CartUseCase
import app.cartscreen.cartScreenModule
import app.cartscreendata.cartScreenDataModule
import app.catalog.CatalogDefinitions
import app.catalog.catalogModule
import app.checkout.CheckoutSummaryUseCase
import app.checkout.CheckoutUseCase
import app.checkoutflow.addressStepModule
import app.checkoutflow.paymentStepModule
import app.checkoutflow.reviewStepModule
import app.checkoutflow.shippingStepModule
import app.checkoutscreen.checkoutScreenModule
import app.checkoutscreendata.checkoutScreenDataModule
import app.clickcollect.clickCollectModule
import app.collections.collectionsModule
import app.config.ConfigurationBuilder
import app.confirmation.confirmationModule
import app.confirmationdata.confirmationDataModule
import app.consent.ConsentFlag
import app.content.contentModule
import app.countries.countriesModule
import app.couponsdomain.couponsDomainModule
import app.crash.CrashReportingStartupTask
import app.deeplinkimpl.DeepLinkHandlerImpl
import app.deeplinks.DeepLinkHandler
import app.deliverydomain.deliveryDomainModule
import app.deliverytracking.deliveryTrackingModule
import app.devicedomain.deviceDomainModule
import app.discountsdomain.discountsDomainModule
import app.donations.donationsModule
import app.downloads.downloadsModule
import app.environment.environmentModule
import app.events.eventsModule
import app.exchangedomain.exchangeDomainModule
import app.exclusives.exclusivesModule
import app.experiments.ExperimentsProvider
import app.exportsdomain.exportsDomainModule
import app.favorites.favoritesModule
import app.favoritesdata.favoritesDataModule
import app.featureflags.FeatureFlagStore
import app.feed.feedModule
import app.filters.filtersModule
import app.firebase.firebaseModule
import app.fit.FitAdvisorUseCase
import app.giftcard.GiftCardUseCase
import app.giftsdomain.giftsDomainModule
import app.guestcheckout.guestCheckoutModule
import app.helpcenter.helpCenterModule
import app.historydomain.historyDomainModule
import app.homescreen.homeScreenModule
import app.inapp.InAppMessageFactory
import app.inappimpl.InAppMessageFactoryImpl
import app.inbox.inboxModule
import app.inboxdata.inboxDataModule
import app.jobs.jobsModule
import app.journaldomain.journalDomainModule
import app.keywordsdomain.keywordsDomainModule
import app.kiosk.kioskModule
import app.languages.languagesModule
import app.lastminute.lastMinuteModule
import app.legal.legalModule
import app.legaldata.legalDataModule
import app.livestream.livestreamModule
import app.loggingdomain.loggingDomainModule
import app.login.loginModule
import app.logindata.loginDataModule
import app.lookbook.lookbookModule
import app.loyalty.loyaltyModule
import app.loyaltydata.loyaltyDataModule
import app.maps.mapsModule
import app.marketingconsent.marketingConsentModule
import app.measurements.MeasurementsUseCase
import app.media.mediaModule
import app.messaging.MessagingStartupTask
import app.navigation.Destination
import app.nearby.nearbyModule
import app.newsdomain.newsDomainModule
import app.notificationcenter.notificationCenterModule
import app.notificationsdomain.notificationsDomainModule
import app.offline.offlineModule
import app.onboarding.onboardingModule
import app.onboardingdata.onboardingDataModule
import app.orderlist.orderListModule
import app.orderlistdata.orderListDataModule
import app.orderstatus.orderStatusModule
import app.outfits.outfitsModule
import app.payment.PaymentRepository
import app.payment.PaymentRepositoryImpl
import app.paymentmethods.PaymentMethodsUseCase
import app.paymentscreen.paymentScreenModule
import app.paymentscreendata.paymentScreenDataModule
import app.paymentsdomain.paymentsDomainModule
import app.platform.clockModule
import app.platform.dispatchersModule
import app.platform.imageLoadingModule
import app.platform.localeModule
import app.platform.networkModule
import app.platform.securityModule
import app.platform.serializationModule
import app.platform.storageModule
import app.pricingdomain.pricingDomainModule
import app.productdetail.productDetailModule
import app.productdetaildata.productDetailDataModule
import app.productlist.productListModule
import app.productlistdata.productListDataModule
import app.profile.profileModule
import app.profiledata.profileDataModule
import app.promotionsdomain.promotionsDomainModule
import app.push.PushTokenListener
import app.pushtoken.PushTokenListenerImpl
import app.qrcodes.qrCodesModule
import app.questionsdomain.questionsDomainModule
import app.quickbuy.quickBuyModule
import app.quiz.quizModule
import app.ratings.RatingUseCase
import app.ratings.SubmitRatingUseCase
import app.ratingsdomain.ratingsDomainModule
import app.referralsdomain.referralsDomainModule
import app.reminders.remindersModule
import app.remoteconfig.RemoteConfigStartupTask
import app.returnsflow.returnsFlowModule
import app.returnsflowdata.returnsFlowDataModule
import app.reviews.ReviewsRepository
import app.reviews.ReviewsRepositoryImpl
import app.rewardsdomain.rewardsDomainModule
import app.sales.salesModule
import app.scanner.scannerModule
import app.scannerdata.scannerDataModule
import app.screens.DetailScreen
import app.screens.StartScreen
import app.search.SearchHistoryUseCase
import app.search.SearchSuggestionsUseCase
import app.securitydomain.taxDomainModule
import app.session.SessionRepository
import app.session.SessionRepositoryImpl
import app.settings.settingsModule
import app.settingsdata.settingsDataModule
import app.share.shareModule
import app.sharedata.shareDataModule
import app.sheets.OptionsSheet
import app.signup.signupModule
import app.signupdata.signupDataModule
import app.sizes.SizeGuideUseCase
import app.sizes.SizeProfileUseCase
import app.sizingdomain.sizingDomainModule
import app.startup.StartupTask
import app.storefinder.storeFinderModule
import app.stores.StoreLocatorUseCase
import app.stories.storiesModule
import app.surveys.surveysModule
import app.themedomain.themeDomainModule
import app.tracking.TrackingDefinitions
import app.tracking.trackingModule
import app.trackingevents.trackingEventsModule
import app.ui.ViewEvent
import app.unitsdomain.unitsDomainModule
import app.uploadsdomain.uploadsDomainModule
import app.userdomain.userDomainModule
import app.userlists.userListsModule
import app.userproperties.userPropertiesModule
import app.uxsurveys.uxSurveysModule
import app.video.videoModule
import app.visualsdomain.visualsDomainModule
import app.visualsearch.visualSearchModule
import app.vouchercenter.voucherCenterModule
import app.vouchers.ApplyVoucherUseCase
import app.vouchers.RemoveVoucherUseCase
import app.vouchers.VoucherRepository
import app.vouchers.VoucherRepositoryImpl
import app.vouchers.VoucherUseCase
import app.walletdomain.walletDomainModule
import app.warrantydomain.warrantyDomainModule
import app.webview.webViewModule
import app.welcome.welcomeModule
import app.widgets.widgetsModule
import app.wishlistdomain.wishlistDomainModule
import app.zonedomain.zoneDomainModule
import app.zoom.zoomModule
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import app.address.AddressUseCase
import app.amplitudesetup.amplitudeModule
import app.banners.bannersModule
import app.brandpage.brandPageModule
import app.bundles.bundlesModule
import app.campaigns.campaignsModule
import di.modules.DefinitionFactory
import app.auth2.TokenRefresher
import app.concurrency.KoinAccess
import observers.BrazeObserver
import app.braze2.BrazeEventMapper
import app.categorypage.categoryPageModule
import app.colors.colorsModule
import app.compare.compareModule
import app.content.ContentDefinitions
import app.delivery.DeliveryOptionsProvider
import app.delivery.DeliveryOptionsProviderImpl
import app.delivery.DeliveryRepository
import app.delivery.DeliveryRepositoryImpl
import app.gallery.galleryModule
import app.landing.landingModule
import app.listing.listingModule
import app.newin.newInModule
import app.notifyme.notifyMeModule
import app.orderhistory.OrderHistoryUseCase
import app.outlet.outletModule
import app.pickup.PickupPointUseCase
import app.productpage.productPageModule
import app.recent.recentModule
import app.returns.ReturnRequestUseCase
import app.sharing.sharingModule
import app.similar.similarModule
import app.sizepicker.sizePickerModule
import app.stock.stockModule
import app.wallet.WalletRepositoryImpl
import app.walletapi.WalletRepository
import com.braze.Braze
import org.koin.core.KoinApplication

/**
 * Kinds 0 to 26, 28 and the else branch of the R8-merged lambda group app.di5.ModuleInitializer,
 * moved out of it with their bodies unchanged (first-commit text; 26 with its helper
 * registerSizingDefinitions): screens, a configuration block, a view-event check and Koin modules
 * (among them the consent flags and trackers, the feature module lists and the startup tasks) that
 * no built file builds: only app.providers.ProviderHolder (kind 27) is built; kinds 5 to 9, 23, 28
 * and 29 are built only by the module holders in app.config, app.lazy2, app.items, app.network2,
 * app.di.modules and app.koin2.KoinHolder, which are out of the build; the ModuleInitializer(n) of
 * the other holders are the groups of app.di14 and app.di.cart. Kept out of the build.
 * Guess: they are app lambdas (their bodies name app classes only), so they stand here and not in a
 * Library part.
 */
class LostModuleInitializer(@JvmField val moduleIndex: Int) : Function1<Any, Any?> {

  /**
   * Kind 26 delegates here. The helper registers five use cases as unqualified factories, so every
   * lookup runs its CatalogDefinitions again. It returns Unit so that invoke can pass the result
   * straight back, matching the other module kinds.
   */
  private fun registerSizingDefinitions(p1: Any): Any {
    // A non-Module argument throws ClassCastException here, before any definition is added, so the
    // module is never left half filled.
    val module = p1 as Module
    // Across this class each CatalogDefinitions index appears only once: 0 to 6 in kind 22, 8 to
    // 10 in kind 24, 11 in kind 25 and 12 to 16 here. Another unqualified definition of the same
    // type in one Koin application would override this one or be rejected, depending on the
    // application's override setting.
    module.factory<BrandsUseCase>(definition = CatalogDefinitions(12))
    module.factory<SizeGuideUseCase>(definition = CatalogDefinitions(13))
    module.factory<SizeProfileUseCase>(definition = CatalogDefinitions(14))
    module.factory<FitAdvisorUseCase>(definition = CatalogDefinitions(15))
    module.factory<MeasurementsUseCase>(definition = CatalogDefinitions(16))
    return Unit
  }

  /**
   * Dispatches on moduleIndex, which is fixed at construction, so one class serves many callbacks.
   * Kinds 0 to 2 map a Destination to a new screen object. Kind 4 configures a
   * ConfigurationBuilder, kind 11 accepts a ViewEvent, and kind 28 loads a module into a
   * KoinApplication. Every other kind adds definitions to a Koin Module or includes modules into
   * it. Each branch returns a value, Unit where it only has side effects, so the result fits
   * whatever Function1 the caller expects.
   */
  override fun invoke(p1: Any): Any? {
    // Kinds 0 to 26 and 28 have their own branches. Kind 27, kind 29 and any other value, negative
    // ones too, fall through to the else branch and are handled as a Braze module. A wrong index
    // therefore either throws on the cast or registers the Braze definitions.
    when (moduleIndex) {
        0 -> {
          // The argument is only type-checked.
          p1 as Destination
          // A constructor call always builds a new object. Two calls for the same destination
          // therefore give two distinct StartScreen instances, and nothing is cached in this
          // class.
          return StartScreen()
        }
        1 -> {
          // A non-Destination argument throws ClassCastException. Otherwise the destination's
          // content has no effect, so every destination yields a fresh DetailScreen.
          p1 as Destination
          return DetailScreen()
        }
        2 -> {
          p1 as Destination
          // As in kind 1, the Destination cast is the only use of the argument, and each call
          // returns a new OptionsSheet.
          return OptionsSheet()
        }
        3 -> {
          val module = p1 as Module
          // The factory is registered under SessionRepositoryImpl and, through bind, under
          // SessionRepository as well. Consumers asking for the interface reach the same
          // definition, and as a factory it runs again on every lookup. Across this class the
          // first BoundDefinitions argument is always 2, and the second runs from 1 to 15 without
          // repeats.
          module.factory<SessionRepositoryImpl>(definition = BoundDefinitions(2, 1)) bind SessionRepository::class
          return Unit
        }
        4 -> {
          // Here the argument must be a ConfigurationBuilder rather than a Koin Module. Passing a
          // Module to kind 4 throws ClassCastException before enableDefaults is reached.
          val configuration = p1 as ConfigurationBuilder
          configuration.enableDefaults()
          return Unit
        }
        5 -> {
          val module = p1 as Module
          // Kinds 5 and 6 each add one unqualified factory from ContentDefinitions. The index only
          // selects the definition and is not interpreted here.
          module.factory<OrderHistoryUseCase>(definition = ContentDefinitions(26))
          return Unit
        }
        6 -> {
          val module = p1 as Module
          module.factory<ReturnRequestUseCase>(definition = ContentDefinitions(27))
          return Unit
        }
        7 -> {
          val module = p1 as Module
          // includes only records these nineteen modules on this one. Their definitions are
          // registered when the module built by kind 7 is loaded into Koin, not at this call.
          module.includes(
              listingModule,
              productPageModule,
              galleryModule,
              sizePickerModule,
              stockModule,
              colorsModule,
              bundlesModule,
              similarModule,
              recentModule,
              compareModule,
              notifyMeModule,
              sharingModule,
              bannersModule,
              campaignsModule,
              landingModule,
              brandPageModule,
              categoryPageModule,
              outletModule,
              newInModule)
          return Unit
        }
        8 -> {
          val module = p1 as Module
          // Binding to WalletRepository lets consumers depend on the interface. The factory reruns
          // its definition on every lookup, whichever of the two types is requested.
          module.factory<WalletRepositoryImpl>(definition = BoundDefinitions(2, 2)) bind WalletRepository::class
          return Unit
        }
        9 -> {
          val module = p1 as Module
          // This kind mixes ContentDefinitions for the two use cases with BoundDefinitions for the
          // two implementations. Each implementation is also reachable through its interface via
          // bind.
          module.factory<AddressUseCase>(definition = ContentDefinitions(28))
          module.factory<DeliveryRepositoryImpl>(definition = BoundDefinitions(2, 3)) bind DeliveryRepository::class
          module.factory<DeliveryOptionsProviderImpl>(definition = BoundDefinitions(2, 4)) bind DeliveryOptionsProvider::class
          module.factory<PickupPointUseCase>(definition = ContentDefinitions(29))
          return Unit
        }
        10 -> {
          val module = p1 as Module
          // TrackingDefinitions indexes are used once each across this class: 0 and 1 here, 5 and
          // 6 in kind 12, 7 to 25 in kinds 13 and 14, 26 to 28 in kind 21 and 29 in kind 22.
          module.factory<GiftCardUseCase>(definition = TrackingDefinitions(0))
          module.factory<PaymentRepositoryImpl>(definition = BoundDefinitions(2, 5)) bind PaymentRepository::class
          module.factory<PaymentMethodsUseCase>(definition = TrackingDefinitions(1))
          return Unit
        }
        11 -> {
          // The only effect is the type check. A non-ViewEvent throws ClassCastException, and any
          // ViewEvent is discarded, making the call a no-op that returns Unit.
          p1 as ViewEvent
          return Unit
        }
        12 -> {
          val module = p1 as Module
          module.factory<SearchSuggestionsUseCase>(definition = TrackingDefinitions(5))
          module.factory<SearchHistoryUseCase>(definition = TrackingDefinitions(6))
          return Unit
        }
        13 -> {
          val module = p1 as Module
          // Each of the nine ConsentFlag singles carries its own string qualifier, and none of
          // these names repeats. A lookup must pass the identical name, because an unqualified
          // request for ConsentFlag resolves none of them.
          module.single<ConsentFlag>(named("braze_GDPR"), definition = TrackingDefinitions(15))
          module.single<ConsentFlag>(named("braze_audience_share_DMA"), definition = TrackingDefinitions(23))
          module.single<ConsentFlag>(named("apps_flyer_GDPR"), definition = TrackingDefinitions(7))
          module.single<ConsentFlag>(named("apps_flyer_DMA"), definition = TrackingDefinitions(8))
          module.single<ConsentFlag>(named("algolia_analytics_GDPR"), definition = TrackingDefinitions(9))
          module.single<ConsentFlag>(named("firebase_analytics_GDPR"), definition = TrackingDefinitions(10))
          module.single<ConsentFlag>(named("firebase_ads_GDPR"), definition = TrackingDefinitions(11))
          module.single<ConsentFlag>(named("eb_GDPR"), definition = TrackingDefinitions(12))
          // Koin keys definitions by the class of the type argument, which for a List is the
          // erased List class. This unqualified single and the List<Tracker> below share that
          // class and stay apart only because the tracker list carries the trackers qualifier.
          module.single<List<ConsentFlag>>(definition = TrackingDefinitions(13))
          // The trackers are singles, so each one is created once, on its first lookup, and then
          // shared. Because definitions are only resolved when requested, declaration order inside
          // this module does not decide creation order.
          module.single<Tracker>(named("firebase_tracker"), definition = TrackingDefinitions(14))
          module.single<Tracker>(named("apps_flyer_tracker"), definition = TrackingDefinitions(16))
          module.single<Tracker>(named("lorveria_tracker"), definition = TrackingDefinitions(17))
          module.single<Tracker>(named("algolia_analytics_tracker"), definition = TrackingDefinitions(18))
          module.single<Tracker>(named("braze_tracker"), definition = TrackingDefinitions(19))
          // Declaring amplitude_GDPR after the trackers makes no difference to resolution, since
          // no single here is built when the module is declared.
          module.single<ConsentFlag>(named("amplitude_GDPR"), definition = TrackingDefinitions(20))
          // binds registers the tracker under both listed classes with the amplitude_tracker
          // qualifier. A request for Tracker or for AmplitudeTracker with that name resolves to
          // the one shared instance.
          module.single<AmplitudeTracker>(named("amplitude_tracker"), definition = TrackingDefinitions(21)) binds
              arrayOf<KClass<*>>(Tracker::class, AmplitudeTracker::class)
          // A caller needs named("trackers") to get this list; an unqualified List request does
          // not reach it.
          module.single<List<Tracker>>(named("trackers"), definition = TrackingDefinitions(22))
          return Unit
        }
        14 -> {
          val module = p1 as Module
          // Both are singles, so experiment and feature-flag state are held by one instance each
          // per Koin application.
          module.single<ExperimentsProvider>(definition = TrackingDefinitions(24))
          module.single<FeatureFlagStore>(definition = TrackingDefinitions(25))
          return Unit
        }
        15 -> {
          val module = p1 as Module
          // The first call passes five platform modules, and the remaining calls add one each.
          // Every includes call appends to the same included list, so splitting them does not
          // change which modules are registered.
          module.includes(networkModule, storageModule, environmentModule, analyticsSetupModule, dispatchersModule)
          module.includes(serializationModule)
          module.includes(imageLoadingModule)
          module.includes(securityModule)
          module.includes(localeModule)
          module.includes(clockModule)
          return Unit
        }
        16 -> {
          val module = p1 as Module
          // These are the screen modules, most of them paired with a matching data module. All
          // become active only when the module built by kind 16 is loaded.
          module.includes(
              homeScreenModule,
              screensModule,
              onboardingModule,
              onboardingDataModule,
              loginModule,
              loginDataModule,
              signupModule,
              signupDataModule,
              profileModule,
              profileDataModule,
              addressBookModule,
              addressBookDataModule,
              orderListModule,
              orderListDataModule,
              returnsFlowModule,
              returnsFlowDataModule,
              favoritesModule,
              favoritesDataModule,
              productListModule,
              productListDataModule,
              productDetailModule,
              productDetailDataModule,
              cartScreenModule,
              cartScreenDataModule,
              checkoutScreenModule,
              checkoutScreenDataModule,
              paymentScreenModule,
              paymentScreenDataModule,
              confirmationModule,
              confirmationDataModule,
              settingsModule,
              settingsDataModule,
              notificationCenterModule,
              loyaltyModule,
              loyaltyDataModule,
              inboxModule,
              inboxDataModule,
              scannerModule,
              scannerDataModule,
              shareModule,
              shareDataModule,
              helpCenterModule,
              storeFinderModule,
              legalModule,
              legalDataModule,
              languagesModule,
              countriesModule,
              bindingModule,
              webViewModule,
              mediaModule,
              aboutModule,
              aboutDataModule)
          return Unit
        }
        17 -> {
          val module = p1 as Module
          // Domain-level modules are grouped into one include, so loading kind 17's module brings
          // in all thirty-six at once.
          module.includes(
              accountDomainModule,
              wishlistDomainModule,
              basketDomainModule,
              deliveryDomainModule,
              catalogModule,
              newsDomainModule,
              userDomainModule,
              exchangeDomainModule,
              zoneDomainModule,
              questionsDomainModule,
              contentModule,
              keywordsDomainModule,
              pricingDomainModule,
              themeDomainModule,
              rewardsDomainModule,
              visualsDomainModule,
              historyDomainModule,
              warrantyDomainModule,
              sizingDomainModule,
              discountsDomainModule,
              journalDomainModule,
              notificationsDomainModule,
              paymentsDomainModule,
              deviceDomainModule,
              taxDomainModule,
              uploadsDomainModule,
              exportsDomainModule,
              walletDomainModule,
              giftsDomainModule,
              ratingsDomainModule,
              promotionsDomainModule,
              referralsDomainModule,
              ageCheckDomainModule,
              couponsDomainModule,
              loggingDomainModule,
              unitsDomainModule)
          return Unit
        }
        18 -> {
          val module = p1 as Module
          // Feature modules, including the four checkout step modules. As with the other include
          // kinds, nothing is registered until the including module is loaded.
          module.includes(
              userListsModule,
              browseModule,
              widgetsModule,
              filtersModule,
              visualSearchModule,
              outfitsModule,
              storiesModule,
              mapsModule,
              zoomModule,
              uxSurveysModule,
              collectionsModule,
              salesModule,
              kioskModule,
              lookbookModule,
              livestreamModule,
              trackingModule,
              feedModule,
              welcomeModule,
              quickBuyModule,
              nearbyModule,
              exclusivesModule,
              addressStepModule,
              shippingStepModule,
              paymentStepModule,
              reviewStepModule,
              videoModule,
              bookingsModule,
              badgesModule,
              offlineModule)
          return Unit
        }
        19 -> {
          val module = p1 as Module
          // The smallest group of feature modules, eight of them, with nothing declared directly.
          module.includes(
              remindersModule,
              voucherCenterModule,
              eventsModule,
              donationsModule,
              jobsModule,
              surveysModule,
              quizModule,
              qrCodesModule)
          return Unit
        }
        20 -> {
          val module = p1 as Module
          // Six delivery- and order-related feature modules, again only included.
          module.includes(
              downloadsModule,
              guestCheckoutModule,
              orderStatusModule,
              deliveryTrackingModule,
              lastMinuteModule,
              clickCollectModule)
          return Unit
        }
        21 -> {
          val module = p1 as Module
          // Besides its own definitions, this kind pulls in four analytics-related modules, so
          // loading it loads those as well.
          module.includes(trackingEventsModule, firebaseModule, userPropertiesModule, marketingConsentModule)
          module.single<AnalyticsClient>(definition = TrackingDefinitions(26))
          module.single<AnalyticsSession>(definition = TrackingDefinitions(27))
          // Five startup tasks are singles registered under their own class and under StartupTask.
          // Each can be found through the shared StartupTask type, and each is built only once.
          module.single<AmplitudeStartupTask>(definition = BoundDefinitions(2, 7)) bind StartupTask::class
          module.single<MessagingStartupTask>(definition = BoundDefinitions(2, 8)) bind StartupTask::class
          module.single<PushTokenListenerImpl>(definition = BoundDefinitions(2, 9)) bind PushTokenListener::class
          // This is the only factory in kind 21. Every InAppMessageFactory lookup reruns its
          // definition, unlike the singles around it.
          module.factory<InAppMessageFactoryImpl>(definition = BoundDefinitions(2, 6)) bind InAppMessageFactory::class
          module.single<AttributionStartupTask>(definition = BoundDefinitions(2, 10)) bind StartupTask::class
          // AttributionConfig has no bind and no qualifier, so it is found only by its own class.
          module.single<AttributionConfig>(definition = TrackingDefinitions(28))
          module.single<DeepLinkHandlerImpl>(definition = BoundDefinitions(2, 11)) bind DeepLinkHandler::class
          module.single<CrashReportingStartupTask>(definition = BoundDefinitions(2, 12)) bind StartupTask::class
          module.single<RemoteConfigStartupTask>(definition = BoundDefinitions(2, 13)) bind StartupTask::class
          return Unit
        }
        22 -> {
          val module = p1 as Module
          // The cart, checkout and voucher use cases are factories. Only VoucherRepositoryImpl is
          // also bound to an interface.
          module.factory<CartUseCase>(definition = TrackingDefinitions(29))
          module.factory<CartItemsUseCase>(definition = CatalogDefinitions(0))
          module.factory<CartCountUseCase>(definition = CatalogDefinitions(1))
          module.factory<CheckoutUseCase>(definition = CatalogDefinitions(2))
          module.factory<CheckoutSummaryUseCase>(definition = CatalogDefinitions(3))
          module.factory<VoucherUseCase>(definition = CatalogDefinitions(4))
          module.factory<ApplyVoucherUseCase>(definition = CatalogDefinitions(5))
          module.factory<RemoveVoucherUseCase>(definition = CatalogDefinitions(6))
          module.factory<VoucherRepositoryImpl>(definition = BoundDefinitions(2, 14)) bind VoucherRepository::class
          return Unit
        }
        23 -> {
          val module = p1 as Module
          // A single, so every consumer shares the same token refresher.
          module.single<TokenRefresher> { DefinitionFactory(7).invoke(this, it) as TokenRefresher }
          return Unit
        }
        24 -> {
          val module = p1 as Module
          module.factory<RatingUseCase>(definition = CatalogDefinitions(8))
          module.factory<SubmitRatingUseCase>(definition = CatalogDefinitions(9))
          // AppInfoProvider is the one single in this kind; the two rating use cases and
          // ReviewsRepositoryImpl are factories.
          module.single<AppInfoProvider>(definition = CatalogDefinitions(10))
          module.factory<ReviewsRepositoryImpl>(definition = BoundDefinitions(2, 15)) bind ReviewsRepository::class
          return Unit
        }
        25 -> {
          val module = p1 as Module
          // Kind 25 adds a single unqualified factory and nothing else.
          module.factory<StoreLocatorUseCase>(definition = CatalogDefinitions(11))
          return Unit
        }
        26 -> {
          // The helper performs the Module cast itself and returns Unit, so the result passes
          // through unchanged.
          return registerSizingDefinitions(p1)
        }
        28 -> {
          // This kind acts on a KoinApplication rather than a Module. It loads amplitudeModule
          // into the application directly instead of including it in another module.
          val koinApp = p1 as KoinApplication
          koinApp.modules(amplitudeModule)
          return Unit
        }
        else -> {
          val module = p1 as Module
          // Braze is a factory, so every lookup calls a new DefinitionFactory(18). Whether
          // consumers share one Braze object depends on what that factory returns on each call.
          module.factory<Braze> { DefinitionFactory(18).invoke(this, it) as Braze }
          // The observer and the mapper are singles. Each DefinitionFactory runs at most once per
          // Koin application, and its result is shared by all consumers.
          module.single<BrazeObserver> { DefinitionFactory(19).invoke(this, it) as BrazeObserver }
          module.single<BrazeEventMapper> { DefinitionFactory(20).invoke(this, it) as BrazeEventMapper }
          return Unit
        }
    }
  }
}
