/*
 * Declares three Koin modules that tell the dependency container how to build the merchant
 * landing, address form and checkout classes. Each factory block builds a new instance on every
 * request, while viewModel blocks hand out instances through the Android ViewModel mechanism so
 * they live as long as their screen. Every get() resolves a constructor argument by its type from
 * the definitions that are loaded, so these modules work only when the modules supplying those
 * types are started with them.
 */
package app.state2

import app.accessories.AccessoriesViewModel
import app.address.form.AddressFormErrorMapper
import app.address.AddressMapper
import app.address.AddressValidationUseCase
import app.address.GetAddressesUseCase
import app.address.ShippingAddressUpdater
import app.address.form.UpdateAddressUseCase
import app.addressfields.AddressFieldMapper
import app.addressfields.AddressFieldValidator
import app.addressfields.AddressHintProvider
import app.addressfields.AddressLabelProvider
import app.address.form2.AddressFormViewModel
import app.addresstracking.AddressFormTracker
import app.addtocart.AddAccessoryToCart
import app.buyback2.BuybackKycFetcher
import app.cartsummary.CartSummaryState
import app.checkoutsession.CheckoutCartState
import app.checkoutsession.CheckoutSessionState
import app.download.DownloadInvoiceActionProcessor
import app.accessories.filter.GetExcludedAccessoriesUseCase
import app.experiments.ExperimentsRepository
import app.insurancecart.AddInsuranceToCartUseCase
import app.insurancelabels.InsuranceLabelsMapper
import app.insuranceoffers.InsuranceOffersState
import app.insurances.InsuranceOfferMapper
import app.listing.BuyboxWidgetState
import app.listing.ListingDetailsState
import app.merchant.BundleBannerInteractor
import app.merchant.MerchantLandingState
import app.ui.loader.IconLoader
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Unlike the two modules below, this one is not internal, so code outside this Gradle module can
 * load it.
 */
val merchantLandingModule =
    module {
        factory {
            // Arguments are positional: each get() fills the constructor parameter at its
            // position, resolved by that parameter's type, so reordering or adding parameters to
            // MerchantLandingState needs a matching change here.
            MerchantLandingState(get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        factory {
            BundleBannerInteractor(get(), get(), get(), get())
        }
        factory {
            ListingDetailsState(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
        // Registered with viewModel rather than factory, so screens obtain it from the ViewModel
        // store and it survives configuration changes.
        viewModel {
            AccessoriesViewModel(get(), get(), get())
        }
        factory {
            CartSummaryState(get())
        }
        factory {
            BuybackKycFetcher(get())
        }
        factory {
            ExperimentsRepository(get(), get(), get())
        }
        factory {
            BuyboxWidgetState(get())
        }
        factory {
            AddAccessoryToCart(get(), get(), get(), get())
        }
        factory {
            GetExcludedAccessoriesUseCase(get(), get())
        }
    }

internal val addressFormModule = module {
    factory { AddressFieldMapper() }
    factory { AddressLabelProvider(get()) }
    factory { AddressMapper() }
    factory { GetAddressesUseCase(get(), get(), get()) }
    factory { UpdateAddressUseCase(get(), get(), get(), get(), get()) }
    factory { AddressFormErrorMapper(get()) }
    factory { ShippingAddressUpdater(get(), get()) }
    factory { AddressValidationUseCase(get()) }
    factory { AddressFormTracker() }
    factory { AddressFieldValidator() }
    factory { AddressHintProvider(get()) }
    // The fourteen arguments are resolved by type and in order; Koin looks them up only when this
    // view model is first requested, so a missing definition for any of them shows up then, not at
    // startup.
    viewModel { AddressFormViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}

internal val checkoutModule =
    module {
        factory {
            CheckoutSessionState(get(), get(), get(), get())
        }
        factory {
            CheckoutCartState(get())
        }
        factory {
            InsuranceLabelsMapper(get())
        }
        factory {
            AddInsuranceToCartUseCase(get(), get(), get())
        }
        factory {
            InsuranceOfferMapper()
        }
        factory {
            InsuranceOffersState(get())
        }
        factory {
            // Named arguments tie each get() to a parameter by name, so this call does not depend
            // on the constructor's parameter order.
            IconLoader(
                analyticsUrl = get(),
                repository = get(),
                res = get(),
            )
        }
        factory {
            DownloadInvoiceActionProcessor(get(), get(), get(), get(), get())
        }
    }
