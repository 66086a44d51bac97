package app.diagnostic.micro

import app.biometric.BiometricTestSupplier
import app.biometric.DeferredProvider
import app.bundle.banner.AddBundleViewModel
import app.buyback.funnel.ShippingModeActionProvider
import app.callbacks3.BaseViewModelFragment
import app.callbacks3.CallbackInvoker
import app.dispatch3.ShipItemFragmentProvider as DispatchFactory
import app.home.impressions.getKoinScope
import app.recommendations3.RecommendationsViewModel
import app.ui.input.FactoryLambda
import app.ui.lambdas2.ActivityOrFragmentProvider
import app.viewmodel.base.ViewModelBase
import base.BaseViewModel
import com.jalnerio.features.buyback.mysales.shipitem.steps.data.ui.ShipItemStepDataFragment
import com.jalnerio.features.buyback.mysales.shipitem.steps.shipping.ui.ShipItemStepShippingFragment
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment
import com.jalnerio.features.ecommerce.product.sellerscomment.ui.SellersCommentDialogFragment
import com.jalnerio.shared.components.bundlebanner.addbundle.ui.AddBundleDialogFragment
import com.jalnerio.shared.components.bundlebanner.ui.BundleBannerFragment
import diagnostic.biometric.BiometricTestViewModel
import kotlin.jvm.internal.Lambda
import app.sdk.util.createViewModel

/**
 * Resolves the view model of the fragment chosen by [caseIndex].
 */
class ViewModelFactoryLambda(
    @JvmField val fragment: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * extra is cast to a function type in case 17. That cast is unchecked at runtime because of
     * erasure, so a non-function value fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // caseIndex picks a branch. Each branch casts fragment, owner and extra to the types that
        // branch expects. Any other value, including a negative one, falls into the else branch,
        // which throws.
        when (this.caseIndex) {
            // Every view-model case makes the same call to createViewModel. The store comes from
            // the fragment reached through owner, while the creation extras and the scope come
            // from fragment. Both fragments must be the same type, or the casts throw. The two
            // null arguments are always passed as null. extra is passed last, as the case-specific
            // parameter.
            4 ->
                return createViewModel(
                        ViewModelBase::class,
                        ((this.owner as FactoryLambda).payload as SellersCommentDialogFragment).viewModelStore,
                        null,
                        (this.fragment as SellersCommentDialogFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as SellersCommentDialogFragment).getKoinScope(),
                        this.extra as ShippingModeActionProvider
                )
            5 ->
                return createViewModel(
                        AddBundleViewModel::class,
                        ((this.owner as FactoryLambda).payload as AddBundleDialogFragment).viewModelStore,
                        null,
                        (this.fragment as AddBundleDialogFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as AddBundleDialogFragment).getKoinScope(),
                        // The parameters lambda AddBundleDialogFragment passes (its lazies' group, kind 3)
                        // is lost under two names (AddBundleActionProvider, AddBundleLazyFactory);
                        // createViewModel takes it as the function it is.
                        this.extra as () -> Any?
                )
            // owner here is a DispatchFactory. Its fragment supplies the store without a type
            // cast, while the extras and scope still require fragment to be a
            // ShipItemStepDataFragment.
            8 ->
                return createViewModel(
                        BaseViewModel::class,
                        (this.owner as DispatchFactory).fragment.viewModelStore,
                        null,
                        (this.fragment as ShipItemStepDataFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as ShipItemStepDataFragment).getKoinScope(),
                        this.extra as ShippingModeActionProvider
                )
            // From this case on, most owners are the owner producer; the fragment it returns is cast to
            // the same type as fragment before its viewModelStore is read.
            // owner is an ActivityOrFragmentProvider, and its fragment's store is used as is. Only
            // fragment is cast to ShipItemStepShippingFragment.
            14 ->
                return createViewModel(
                        BaseViewModelFragment::class,
                        (this.owner as ActivityOrFragmentProvider).fragment.viewModelStore,
                        null,
                        (this.fragment as ShipItemStepShippingFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as ShipItemStepShippingFragment).getKoinScope(),
                        this.extra as CallbackInvoker
                )
            20 ->
                return createViewModel(
                        RecommendationsViewModel::class,
                        ((this.owner as () -> Any?).invoke() as BundleBannerFragment).viewModelStore,
                        null,
                        (this.fragment as BundleBannerFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as BundleBannerFragment).getKoinScope(),
                        this.extra as CallbackInvoker
                )
            // Case 28 reaches the store through DeferredProvider.target rather than a fragment
            // field. target must already hold the matching fragment when this runs.
            28 ->
                return createViewModel(
                        BiometricTestViewModel::class,
                        ((this.owner as DeferredProvider).target as BiometricTestFragment).viewModelStore,
                        null,
                        (this.fragment as BiometricTestFragment).defaultViewModelCreationExtras,
                        null,
                        (this.fragment as BiometricTestFragment).getKoinScope(),
                        this.extra as BiometricTestSupplier
                )
            // Cases 0-3, 6, 7, 9-13, 15, 16, 19, 21-27 and the first commit's else case
            // (DiagnosticUploadFragment) are built by no file (their screens hold their view model
            // through Kotlin's by-viewModel delegates): kept out of the build in
            // LostViewModelFactoryLambda. Cases 17 and 18 are in LibraryViewModelFactoryLambda.
            else -> throw IllegalArgumentException("Unknown caseIndex $caseIndex")
        }
    }
}
