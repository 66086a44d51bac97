/*
 * Builds one object per call for a Koin definition whose kind is fixed by factoryBlockIndex, in
 * the shape Koin expects of a definition body: a function of the requesting scope and the call's
 * parameters. Every constructor argument is pulled from that scope by the type that the
 * constructor or a typed local asks for, and kinds 17, 19 and 20 also read the first passed
 * parameter. The class holds no state beyond the index, so one instance can serve any number of
 * requests.
 */
package app.di10

import android.content.res.Resources
import app.payment.bank.BankingViewModel
import app.browser2.ViewIntentLauncher
import app.buyback.payment.BuybackPaymentViewModel
import app.ui.loader.AnalyticsUrlHolder
import app.ui.loader.BitmapLoader
import app.ui.loader.ImageLoader
import app.ui.loader.MerchantLandingUrlResolver
import app.ui.loader.PreviewLoader
import app.ui.loader.PrivacyUrlFetcher
import app.ui.loader.ReferAFriendUrlFetcher
import app.ui.loader.ThumbnailLoader
import order.OrderExpiryCheck
import org.koin.android.ext.koin.androidContext
import app.buyback.payout.PayoutDetailsValidator
import app.repository4.PermissionsRequester
import app.pricing.usecases.CurrencySymbolUseCase
import product.warranty.ProductWarrantyViewModel
import app.recommendations.ListingProductParams
import app.tracking4.AnalyticsUrls
import wallet.UserWallet
import app.actions3.WalletScreenViewModel
import app.warranty.GetWarrantyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kinds 0 to 11 and 17 to 22 of the R8-merged group app.di10.FactoryBlock, moved out unchanged: no
 * file constructs FactoryBlock(n) for these kinds under any name (kinds 17 to 22 are named only by
 * the kept-out warranty and banking loader, as DefinitionLambda). Kept out of the build; the group
 * now sends these kinds to its default branch.
 */
class LostFactoryBlock(
    @JvmField val factoryBlockIndex: Int
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Handles kinds 0 to 11 and 17 to 22. Any other index, such as 12 or -1, falls to the branch
   * that throws IllegalArgumentException with a message like "Unknown kind 12". Each handled call
   * constructs a new object; whether Koin reuses it depends on how the definition was registered.
   */
  override fun invoke(factory: Scope, it: ParametersHolder): Any {
    return when(factoryBlockIndex) {
      22 -> PayoutDetailsValidator(
          factory.get(),
          factory.get(),
          factory.get(),
          factory.get(),
          factory.get(),
          factory.get()
        )
      21 -> BankingViewModel(
          factory.get(),
          factory.get()
        )
      20 -> {
        // component1 reads the first value passed with the request as a UserWallet, so the caller
        // must supply the wallet as parameter one. The other two constructor arguments still come
        // from the scope.
        val userWallet: UserWallet = it.component1()
        BuybackPaymentViewModel(
          factory.get(),
          userWallet,
          factory.get()
        )
      }
      // Here the first passed parameter fills the first constructor slot directly, typed by that
      // slot, and the other three come from the scope.
      19 -> WalletScreenViewModel(
          it.component1(),
          factory.get(),
          factory.get(),
          factory.get()
        )
      18 -> GetWarrantyUseCase(
          factory.get()
        )
      17 -> {
        val params: ListingProductParams = it.component1()
        ProductWarrantyViewModel(
          factory.get(),
          factory.get(),
          params,
          factory.get()
        )
      }
      11 -> CurrencySymbolUseCase(
          factory.get()
        )
      10 -> PermissionsRequester(
          factory.get()
        )
      // androidContext() returns the Context given to the Koin application at startup and fails if
      // none was given, so this kind works only in an app started with one.
      9 -> ViewIntentLauncher(
          factory.androidContext()
        )
      8 -> OrderExpiryCheck()
      7 -> {
        val analyticsUrls: AnalyticsUrls = factory.get()
        MerchantLandingUrlResolver(
          factory.get(),
          analyticsUrls
        )
      }
      6 -> {
        // Kinds 0 to 4 and 6 share this order: Resources, then AnalyticsUrls, are resolved into
        // typed locals before the constructor's first argument is resolved inline. The locals'
        // declared types pick what get() looks up.
        val resources: Resources = factory.get()
        val analyticsUrls: AnalyticsUrls = factory.get()
        PreviewLoader(
          factory.get(),
          resources,
          analyticsUrls
        )
      }
      5 -> AnalyticsUrlHolder(
          factory.get()
        )
      4 -> {
        val resources: Resources = factory.get()
        val analyticsUrls: AnalyticsUrls = factory.get()
        ReferAFriendUrlFetcher(
          factory.get(),
          resources,
          analyticsUrls
        )
      }
      3 -> {
        val resources: Resources = factory.get()
        val analyticsUrls: AnalyticsUrls = factory.get()
        ImageLoader(
          factory.get(),
          resources,
          analyticsUrls
        )
      }
      2 -> {
        val resources: Resources = factory.get()
        val analyticsUrls: AnalyticsUrls = factory.get()
        PrivacyUrlFetcher(
          factory.get(),
          resources,
          analyticsUrls
        )
      }
      1 -> {
        val resources: Resources = factory.get()
        val analyticsUrls: AnalyticsUrls = factory.get()
        ThumbnailLoader(
          factory.get(),
          resources,
          analyticsUrls
        )
      }
      0 -> {
        val resources: Resources = factory.get()
        val analyticsUrls: AnalyticsUrls = factory.get()
        BitmapLoader(
          factory.get(),
          resources,
          analyticsUrls
        )
      }
      else -> throw IllegalArgumentException("Unknown kind $factoryBlockIndex")
    }
  }
}
