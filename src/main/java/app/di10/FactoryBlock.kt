package app.di10

import address.search.DefaultAddressSearch
import brimetix.BrimeTixViewModel
import android.content.res.Resources
import app.payment.bank.BankingViewModel
import app.browser2.ViewIntentLauncher
import app.buyback.payment.BuybackPaymentViewModel
import app.checkout4.CheckoutDataLoader
import app.crosssell2.GetRecommendationBlocksUseCase
import app.crosssell2.UpdateProductRecommendationsUseCase
import app.diagnosis2.PositiveOrFailureViewModel
import org.koin.core.context.GlobalContext
import app.ui.loader.AnalyticsUrlHolder
import app.ui.loader.BitmapLoader
import app.ui.loader.ImageLoader
import app.ui.loader.MerchantLandingUrlResolver
import app.ui.loader.PreviewLoader
import app.ui.loader.PrivacyUrlFetcher
import app.ui.loader.ReferAFriendUrlFetcher
import app.ui.loader.ThumbnailLoader
import app.address3.BrimeTixLogger
import fenvetec.AddressDetailLoader
import fenvetec.AddressSuggestionLoader
import app.feature.navigation.ScreenViewModel
import order.OrderExpiryCheck
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.parcel2.PaymentRequest
import payment.checkout.PaymentMethodsViewModel
import paymentmethods.PaymentMethodsFetcher
import app.buyback.payout.PayoutDetailsValidator
import app.repository4.PermissionsRequester
import app.pricing.usecases.CurrencySymbolUseCase
import product.warranty.ProductWarrantyViewModel
import app.recommendations.ListingProductParams
import search2.AddressSearchParams
import app.tracking4.AnalyticsUrls
import wallet.UserWallet
import app.actions3.WalletScreenViewModel
import app.warranty.GetWarrantyUseCase

/** Koin definition shared by several modules; [factoryBlockIndex] picks the dependency it builds. */
class FactoryBlock(
    @JvmField val factoryBlockIndex: Int
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Each bare get() resolves by the type the constructor parameter expects; the index chooses the
   * branch and "it" holds only what the caller passed at injection time.
   */
  override fun invoke(factory: Scope, it: ParametersHolder): Any {
    return when(factoryBlockIndex) {
      28 -> GetRecommendationBlocksUseCase(
          factory.get(),
          factory.get()
        )
      27 -> {
        // The first caller parameter, read by position; requesting this without passing an
        // PaymentRequest makes resolution fail.
        val itemGroup: PaymentRequest = it.component1()
        PaymentMethodsViewModel(
          factory.get(),
          itemGroup,
          factory.get(),
          GlobalContext.get().get(),
          GlobalContext.get().get(),
          factory.get()
        )
      }
      26 -> CheckoutDataLoader(
          factory.get(),
          factory.get()
        )
      25 -> PaymentMethodsFetcher(
          factory.get(),
          factory.get(),
          factory.get()
        )
      24 -> PositiveOrFailureViewModel(
          it.get()
        )
      23 -> ScreenViewModel(
          it.component1()
        )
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
        // The UserWallet must be the first injection parameter, because component1() reads by
        // position.
        val userWallet: UserWallet = it.component1()
        BuybackPaymentViewModel(
          factory.get(),
          userWallet,
          factory.get()
        )
      }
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
        // The declared type makes component1() cast the first parameter to ListingProductParams.
        val params: ListingProductParams = it.component1()
        ProductWarrantyViewModel(
          factory.get(),
          factory.get(),
          params,
          factory.get()
        )
      }
      16 -> BrimeTixLogger()
      15 -> AddressSuggestionLoader(
          factory.get(),
          factory.get()
        )
      14 -> AddressDetailLoader(
          factory.get(),
          factory.get()
        )
      13 -> DefaultAddressSearch(
          factory.get(),
          factory.get(),
          factory.get()
        )
      12 -> {
        // The caller passes a single AddressSearchParams, and its fields become three separate
        // constructor arguments.
        val searchParams: AddressSearchParams = it.component1()
        BrimeTixViewModel(
          searchParams.text,
          searchParams.countryCode,
          searchParams.featureCode,
          factory.get(),
          factory.get(),
          factory.get()
        )
      }
      11 -> CurrencySymbolUseCase(
          factory.get()
        )
      10 -> PermissionsRequester(
          factory.get()
        )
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
      // Resources and AnalyticsUrls are resolved into typed locals first; indices 1 to 6 use the
      // same pattern, and the remaining argument is resolved from the constructor's first
      // parameter type.
      0 -> {
        val resources: Resources = factory.get()
        val analyticsUrls: AnalyticsUrls = factory.get()
        BitmapLoader(
          factory.get(),
          resources,
          analyticsUrls
        )
      }
      else -> UpdateProductRecommendationsUseCase(
          factory.get()
        )
    }
  }
}
