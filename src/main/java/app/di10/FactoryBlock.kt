/*
 * Builds one Koin dependency per call, and the index fixed at construction decides which of the
 * listed types it builds. Most constructor arguments come from the calling scope by type. Some
 * come from the global Koin container, and some come from parameters the caller passes at
 * resolution.
 */
package app.di10

import address.search.DefaultAddressSearch
import brimetix.BrimeTixViewModel
import app.checkout4.CheckoutDataLoader
import app.crosssell2.GetRecommendationBlocksUseCase
import app.crosssell2.UpdateProductRecommendationsUseCase
import app.diagnosis2.PositiveOrFailureViewModel
import org.koin.core.context.GlobalContext
import app.address3.BrimeTixLogger
import fenvetec.AddressDetailLoader
import fenvetec.AddressSuggestionLoader
import app.feature.navigation.ScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.parcel2.PaymentRequest
import payment.checkout.PaymentMethodsViewModel
import paymentmethods.PaymentMethodsFetcher
import search2.AddressSearchParams

/** Koin definition shared by several modules; [factoryBlockIndex] picks the dependency it builds. */
class FactoryBlock(
    @JvmField val factoryBlockIndex: Int
) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(factory: Scope, it: ParametersHolder): Any {
    // Any index without its own branch, such as 17 to 22 or 29, falls through to the final branch
    // and builds UpdateProductRecommendationsUseCase instead of failing. The return type is Any,
    // so the caller casts the result.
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
        // The one caller parameter supplies three constructor arguments through its text,
        // countryCode and featureCode fields.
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
      else -> UpdateProductRecommendationsUseCase(
          factory.get()
        )
    }
  }
}
