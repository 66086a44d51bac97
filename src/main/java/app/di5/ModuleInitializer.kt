package app.di5

import app.address.AddressUseCase
import app.amplitudesetup.amplitudeModule
import app.banners.bannersModule
import app.binding.BoundDefinitions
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
import org.koin.core.module.Module
import org.koin.dsl.bind

/** Module, configuration and screen lambdas, selected by [moduleIndex]. */
class ModuleInitializer(@JvmField val moduleIndex: Int) : Function1<Any, Any?> {

  /**
   * Dispatches on moduleIndex, fixed at construction, and casts p1 to the type that branch
   * expects. A mismatched argument throws ClassCastException rather than being ignored. Index 28
   * takes a KoinApplication, and every other index a Koin Module.
   */
  override fun invoke(p1: Any): Any? {
    when (moduleIndex) {
        5 -> {
          val module = p1 as Module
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
          // includes only attaches these modules to this one; their definitions become visible
          // once this module is loaded into Koin. The order of the list carries no meaning for
          // resolution by type.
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
          // Bound to the WalletRepository interface so callers can depend on the interface type
          // alone.
          module.factory<WalletRepositoryImpl>(definition = BoundDefinitions(2, 2)) bind WalletRepository::class
          return Unit
        }
        9 -> {
          val module = p1 as Module
          module.factory<AddressUseCase>(definition = ContentDefinitions(28))
          // Two implementation factories are each bound to their interface in this branch, so
          // DeliveryRepository and DeliveryOptionsProvider resolve to new Impl instances on every
          // injection.
          module.factory<DeliveryRepositoryImpl>(definition = BoundDefinitions(2, 3)) bind DeliveryRepository::class
          module.factory<DeliveryOptionsProviderImpl>(definition = BoundDefinitions(2, 4)) bind DeliveryOptionsProvider::class
          module.factory<PickupPointUseCase>(definition = ContentDefinitions(29))
          return Unit
        }
        23 -> {
          val module = p1 as Module
          // A single, so every consumer shares the same token refresher.
          module.single<TokenRefresher> { DefinitionFactory(7).invoke(this, it) as TokenRefresher }
          return Unit
        }
        27 -> {
          val module = p1 as Module
          module.factory<KoinAccess> { DefinitionFactory(17).invoke(this, it) as KoinAccess }
          return Unit
        }
        28 -> {
          // This branch receives the KoinApplication instead of a Module and loads amplitudeModule
          // into it directly, rather than including it in another module.
          val koinApp = p1 as KoinApplication
          koinApp.modules(amplitudeModule)
          return Unit
        }
        // Kinds 0 to 4, 10 to 22 and 24 to 26 (screens, a configuration block and Koin modules
        // that no file builds) are in LostModuleInitializer.kt, outside the build.
        0, 1, 2, 3, 4, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 24, 25, 26 -> throw IllegalArgumentException("Unknown kind $moduleIndex")
        else -> {
          // Every index not listed above lands here, including out-of-range ones, and casts p1 to
          // Module. The Braze instance is a factory, so it is built anew on each injection, while
          // the content card and in-app message stores are singles.
          val module = p1 as Module
          module.factory<Braze> { DefinitionFactory(18).invoke(this, it) as Braze }
          module.single<BrazeObserver> { DefinitionFactory(19).invoke(this, it) as BrazeObserver }
          module.single<BrazeEventMapper> { DefinitionFactory(20).invoke(this, it) as BrazeEventMapper }
          return Unit
        }
    }
  }
}
