/*
 * Builds one Koin view model on demand for a chosen Android screen, with the screen picked by the
 * integer kind. Each instance keeps a receiver (an activity or fragment) and an argument, and
 * invoke casts both as that kind requires before calling resolveViewModel with a store, creation
 * extras and the receiver's Koin scope. Activity kinds take all three from the activity itself and
 * pass the argument on as Koin parameters. Fragment kinds 4, 20 and 3 instead call the argument to
 * find the store owner, and they pass no parameters. Nothing is cached here: every invoke resolves
 * again, and whether the same instance comes back depends on the store.
 */
package app.account

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.accessories.AccessoriesInvoker
import app.base.lifecycle.BaseComposeViewModel
import app.buyback.funnel.ShippingModeActionProvider
import app.buyback.screen.AbstractScreenBase
import carrierinfo.CarrierInfoInitializer
import app.cart.state.CartViewModelBase
import app.checkout2.CheckoutRecapActivityLambda
import app.filters.ui.FilterBaseViewModel
import batteryui.BatteryInvoker
import app.screens.base.BaseStateFragment
import app.shop.search.SearchViewModelBase
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListHostProvider as ViewModelSource
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import com.jalnerio.features.ecommerce.product.accessories.AccessoriesActivity
import com.jalnerio.features.ecommerce.product.battery.BatteryActivity
import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersDefinition
import com.jalnerio.features.images.viewer.model.ImagesViewerViewModel
import app.screen.base2.BaseScreen
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import com.jalnerio.features.ecommerce.cart.ui.CartFragment
import app.checkout5.BaseCheckoutViewModel
import app.ui.bindings.DispatchLambda as PresenterOwner

// One Function0 that runs the body selected by [kind] on [receiver] and [argument].
@OptIn(KoinInternalApi::class)
class MultiActionLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each kind expects its own receiver and argument types, and a mismatch fails with
     * ClassCastException at the cast. Kind 28 is the last numbered branch; every other value,
     * negatives included, throws (the sheet branch at the end was a library lambda).
     */
    override fun invoke(): Any? {
        // The result is typed Any?, so each caller must cast it to the view model class named in
        // its branch. The branches test distinct constants, so their written order has no effect
        // on which one runs.
        return when (kind) {
            // Kinds no file creates (view-model lazies of screens built elsewhere and other app
            // lambdas) live in the kept-out part of this class (outside the build).
            0, 2, 5, 6, 11, 12, 13, 19, 22, 26, 27 -> throw IllegalArgumentException("Unknown kind $kind")
            // Kinds 1, 7, 8, 9, 16, 18, 23, 24, 25 and every kind above 28 (library lambdas R8 had
            // merged in: Compose node, owner, scroll, text-selection and semantics internals,
            // kotlinx.serialization descriptors and the Material 3 sheet) live in the kept-out
            // library part (outside the build) and no app code creates them.
            1, 7, 8, 9, 16, 18, 23, 24, 25 ->
                throw IllegalArgumentException("Unknown action kind $kind")
            // Kind 4 uses the host-owner pattern: the store comes from whatever owner the argument
            // returns, while the Koin scope always comes from the FilterListFragment receiver. A
            // view model resolved this way therefore lives as long as that host's store, not the
            // fragment's.
            4 -> {
                // The argument is called anew on every invoke. Whatever it returns must implement
                // ViewModelStoreOwner, or the cast throws before anything is resolved.
                val owner = (argument as ViewModelSource).invoke() as ViewModelStoreOwner
                val viewModelStore = owner.viewModelStore
                val activityExtras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                val viewModel = receiver as FilterListFragment
                // The extras are chosen by the owner's type. If the host is a ComponentActivity,
                // its default extras win. If the host is anything else, such as another fragment,
                // the safe cast yields null and the fragment's own extras are used.
                val extras = activityExtras ?: viewModel.defaultViewModelCreationExtras
                // Both the qualifier and the key are passed as null, and so are the parameters.
                // FilterBaseViewModel is therefore built with no injected parameters.
                resolveViewModel(
                    FilterBaseViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    viewModel.getKoinScope(),
                    null
                )
            }
            // Kind 14 uses the activity pattern: the store, extras and scope all come from the
            // same AccessoriesActivity. The view model is tied to that activity's store.
            14 -> {
                val accessoriesActivity = receiver as AccessoriesActivity
                val viewModelStore = accessoriesActivity.viewModelStore
                val creationExtras4 = accessoriesActivity.defaultViewModelCreationExtras
                val scope = accessoriesActivity.getKoinScope()
                // A null argument passes null parameters. A non-null argument must be both an
                // AccessoriesInvoker and a ParametersDefinition, or the second cast throws.
                resolveViewModel(
                    CartViewModelBase::class,
                    viewModelStore,
                    null,
                    creationExtras4,
                    null,
                    scope,
                    argument as AccessoriesInvoker? as ParametersDefinition?
                )
            }

            // Kind 15 is the activity pattern on DirectSearchActivity. Its argument must pass the
            // same two casts as in kind 14, with ShippingModeActionProvider in place of
            // AccessoriesInvoker.
            15 -> {
                val directSearchActivity = receiver as DirectSearchActivity
                val viewModelStore = directSearchActivity.viewModelStore
                val creationExtras5 = directSearchActivity.defaultViewModelCreationExtras
                val scope = directSearchActivity.getKoinScope()
                resolveViewModel(
                    SearchViewModelBase::class,
                    viewModelStore,
                    null,
                    creationExtras5,
                    null,
                    scope,
                    argument as ShippingModeActionProvider? as ParametersDefinition?
                )
            }

            // Kind 20 repeats the host-owner pattern of kind 4. Here a CheckoutRecapActivityLambda
            // supplies the owner, and the CheckoutRecapFragment receiver supplies the fallback
            // extras and the scope.
            20 -> {
                val owner = (argument as CheckoutRecapActivityLambda).invoke() as ViewModelStoreOwner
                val viewModelStore = owner.viewModelStore
                val activityExtras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                val viewModel = receiver as CheckoutRecapFragment
                // This uses the same fallback as kind 4: the activity's extras are used when the
                // owner is a ComponentActivity, and the fragment's extras otherwise.
                val extras = activityExtras ?: viewModel.defaultViewModelCreationExtras
                resolveViewModel(
                    AbstractScreenBase::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    viewModel.getKoinScope(),
                    null
                )
            }

            // Kind 21 is the activity pattern on BatteryActivity. Its argument may be null or a
            // BatteryInvoker that is also a ParametersDefinition.
            21 -> {
                val currentBattery = receiver as BatteryActivity
                val viewModelStore = currentBattery.viewModelStore
                val creationExtras7 = currentBattery.defaultViewModelCreationExtras
                val scope = currentBattery.getKoinScope()
                resolveViewModel(
                    BaseStateFragment::class,
                    viewModelStore,
                    null,
                    creationExtras7,
                    null,
                    scope,
                    argument as BatteryInvoker? as ParametersDefinition?
                )
            }

            // Kind 28 is the activity pattern on CarrierInfoActivity. A CarrierInfoInitializer
            // argument is passed on as the parameters.
            28 -> {
                val infoActivity = receiver as CarrierInfoActivity
                val viewModelStore = infoActivity.viewModelStore
                val creationExtras9 = infoActivity.defaultViewModelCreationExtras
                val scope = infoActivity.getKoinScope()
                resolveViewModel(
                    BaseComposeViewModel::class,
                    viewModelStore,
                    null,
                    creationExtras9,
                    null,
                    scope,
                    argument as CarrierInfoInitializer? as ParametersDefinition?
                )
            }

            // Kind 10 uses the same argument type as kind 15 (ShippingModeActionProvider), but it
            // resolves BaseScreen on BuybackShipItemFunnelActivity.
            10 -> {
                val funnelActivity = receiver as BuybackShipItemFunnelActivity
                val viewModelStore = funnelActivity.viewModelStore
                val funnelActivityExtras = funnelActivity.defaultViewModelCreationExtras
                val scope = funnelActivity.getKoinScope()
                resolveViewModel(
                    BaseScreen::class,
                    viewModelStore,
                    null,
                    funnelActivityExtras,
                    null,
                    scope,
                    argument as ShippingModeActionProvider? as ParametersDefinition?
                )
            }

            // Kind 17 is the activity pattern on ImagesViewerActivity. Unlike the other activity
            // kinds, its argument is cast straight to ParametersDefinition? with no intermediate
            // type.
            17 -> {
                val viewerActivity = receiver as ImagesViewerActivity
                val viewModelStore = viewerActivity.viewModelStore
                val creationExtras6 = viewerActivity.defaultViewModelCreationExtras
                val scope = viewerActivity.getKoinScope()
                resolveViewModel(
                    ImagesViewerViewModel::class,
                    viewModelStore,
                    null,
                    creationExtras6,
                    null,
                    scope,
                    argument as ParametersDefinition?
                )
            }
            // Kind 3 differs from kinds 4 and 20 in two ways. It expects the owner to be a
            // CartFragment rather than any ViewModelStoreOwner, and it never consults activity
            // extras.
            3 -> {
                // The store belongs to the host's owner, while the extras and scope belong to this
                // fragment. (Moved back: CartFragment builds this kind for its presenter; the owner
                // is app.ui.bindings.DispatchLambda 14, which returns the fragment.)
                val viewModelStore = ((argument as PresenterOwner).invoke() as CartFragment).viewModelStore
                // The receiver and the fragment returned by the argument are cast separately. Both
                // casts must succeed even when the two are the same object.
                val cartFragment = receiver as CartFragment
                val cartFragmentExtras = cartFragment.defaultViewModelCreationExtras
                // Null parameters are passed, so BaseCheckoutViewModel gets only what the
                // fragment's Koin scope can supply.
                resolveViewModel(
                    BaseCheckoutViewModel::class,
                    viewModelStore,
                    null,
                    cartFragmentExtras,
                    null,
                    cartFragment.getKoinScope(),
                    null
                )
            }
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
