/*
 * Runs one action chosen by kind, casting receiver and argument to the types that kind expects.
 * Most kinds obtain a view model through obtainViewModel. Each of those passes a view-model store,
 * creation extras and the receiver's scope, and some also pass the argument as the last parameter.
 * Kinds 2 and 6 forward to a callback, and kind 5 builds or reuses styled text. A receiver or
 * argument of the wrong type fails its cast with ClassCastException, and an unlisted kind throws
 * IllegalArgumentException.
 */
package app.account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.accessories.AccessoriesInvoker
import app.base.lifecycle.BaseComposeViewModel
import app.buyback.chat.ChatStateProvider
import app.buyback.funnel.ShippingModeActionProvider
import app.buyback.messages.BuybackChatViewModel
import app.buyback.screen.AbstractScreenBase
import carrierinfo.CarrierInfoInitializer
import app.cart.options.BaseCartProductOptionViewModel
import app.cart.state.CartViewModelBase
import app.checkout2.CheckoutActivityLambda
import app.checkout2.CheckoutRecapActivityLambda
import app.dialog.DialogHost
import app.velverix.VelveRixBaseViewModel
import app.filters.ui.FilterBaseViewModel
import app.screen.base3.BaseActivity2
import ui.imagesviewer.ImagesViewerInitializer
import app.images.viewer.ImagesViewerViewModel
import app.mvi.ViewModelOwner
import app.screens.base.BaseStateFragment
import app.screen.base2.BaseScreen
import app.shop.search.SearchViewModelBase
import app.text.StyledText
import app.text.StyledTextBuilder
import app.text.field.AnnotatedStringScope
import app.text.field.OwnerHolder
import app.filters.ui.StoreHolder
import app.text.input.HolderArg
import app.text.input.ScrollEvent
import app.touchinput.SessionManager
import app.touchinput.TouchInputBaseViewModel
import app.ui.lifecycle.ViewModelSource
import app.ui.node.ItemRef
import app.repository4.RepositoryHolder
import app.ui.node.ViewHostHolder
import app.ui.owner.FragmentOwnerHolder
import com.jalnerio.ecommerce.checkout.ui.CheckoutActivity
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import com.jalnerio.features.cart.product.options.base.ui.BaseCartProductOptionFragment
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
import com.jalnerio.features.devices.ui.tips.JalmeDexHomeFragment
import com.jalnerio.features.ecommerce.cart.ui.dialog.VelveRixDialogFragment
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import com.jalnerio.features.ecommerce.product.accessories.AccessoriesActivity
import com.jalnerio.features.ecommerce.product.battery.BatteryActivity
import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputStarterFragment
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputTestFragment
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import kotlin.jvm.internal.Lambda
import app.di.scope.toScope
import app.di.viewmodel.obtainViewModel

/**
 * The kinds of the R8 lambda group MultiActionLambda that no file creates (view-model lazies of screens built elsewhere and other app lambdas), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 */
class LostMultiActionLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each kind reads receiver and argument differently, so a caller must pair the kind with
     * matching objects; the returned value is the view model, Unit, Boolean or text, depending on
     * the kind.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The store comes from the fragment held by the DialogHost argument, while the
                // extras and the scope come from the receiver fragment, so the view model lives in
                // the argument owner's store.
                val viewModelStore = ((argument as DialogHost).owner as JalmeDexHomeFragment).viewModelStore
                val owner = receiver as JalmeDexHomeFragment
                val ownerExtras = owner.defaultViewModelCreationExtras
                obtainViewModel(BaseActivity2::class, viewModelStore, null, ownerExtras, null, owner.toScope(), null)
            }
            // The callback runs only when the owner's callback() returns non-null; Unit is
            // returned either way.
            2 -> {
                (receiver as ItemRef).owner.callback()
                    ?.invoke(ViewHostHolder(argument as RepositoryHolder))
                Unit
            }

            // With a null receiver, kind 5 skips straight to returning the argument as
            // StyledText?.
            5 -> {
                val stores = receiver as StoreHolder?
                if (stores != null) {
                    val listeners = stores.listeners
                    // With no listeners the cached text is reused as is; otherwise fresh text is
                    // built on every call, starting from base.
                    val store = if (listeners.isEmpty()) {
                        stores.cached
                    } else {
                        val builder = StyledTextBuilder()
                        builder.append(stores.base)
                        val scope = AnnotatedStringScope(builder)
                        // Listeners run in list order, each appending to the same builder, so a
                        // later listener's additions follow an earlier one's.
                        for (i in 0 until listeners.size) {
                            listeners[i].invoke(scope)
                        }
                        builder.build()
                    }
                    // The result is written back even when it is null, so a later call with no
                    // listeners returns whatever this call built or kept.
                    stores.cached = store
                    // A null result, such as no listeners with nothing cached, falls through to
                    // the argument as a default.
                    if (store != null) {
                        return store
                    }
                }
                argument as StyledText?
            }

            // Kind 6 wraps the argument's code in a ScrollEvent for the owner's callback and
            // always returns true.
            6 -> {
                (receiver as OwnerHolder).callback(ScrollEvent((argument as HolderArg).code))
                true
            }

            // Same pattern as kind 0: store from the dialog host's owner, and extras and scope
            // from the receiver fragment.
            11 -> {
                val viewModelStore = ((argument as DialogHost).owner as VelveRixDialogFragment).viewModelStore
                val velveRixDialogFragment = receiver as VelveRixDialogFragment
                val velveRixExtras = velveRixDialogFragment.defaultViewModelCreationExtras
                obtainViewModel(
                    VelveRixBaseViewModel::class,
                    viewModelStore,
                    null,
                    velveRixExtras,
                    null,
                    velveRixDialogFragment.toScope(),
                    null
                )
            }

            12 -> {
                // The store owner comes from invoking the DialogHost, not from reading its owner
                // property.
                val reviewViewModel =
                    (argument as DialogHost).invoke() as ViewModelStoreOwner
                val viewModelStore = reviewViewModel.viewModelStore
                // The as? cast yields null when the store owner is not a ComponentActivity, and
                // the next step then falls back to the fragment's own extras.
                val activityExtras = (reviewViewModel as? ComponentActivity)?.defaultViewModelCreationExtras
                val relaunchViewModel = receiver as BaseCartProductOptionFragment
                val extras = activityExtras ?: relaunchViewModel.defaultViewModelCreationExtras
                obtainViewModel(
                    BaseCartProductOptionViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    relaunchViewModel.toScope(),
                    null
                )
            }

            13 -> {
                // Kind 13 takes store, extras and scope all from the receiver activity, and hands
                // the argument, which may be null, to obtainViewModel as the last parameter.
                val cartActivity = receiver as CartProductOptionsActivity
                val viewModelStore = cartActivity.viewModelStore
                val creationExtras = cartActivity.defaultViewModelCreationExtras
                val scope = cartActivity.toScope()
                obtainViewModel(
                    BaseCartProductOptionViewModel::class,
                    viewModelStore,
                    null,
                    creationExtras,
                    null,
                    scope,
                    argument as ShippingModeActionProvider?
                )
            }

            19 -> {
                // Same single-owner pattern as kind 13, with the checkout activity and a
                // CheckoutActivityLambda argument.
                val activity = receiver as CheckoutActivity
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.toScope()
                obtainViewModel(
                    AbstractScreenBase::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    argument as CheckoutActivityLambda?
                )
            }
            22 -> {
                // Same single-owner pattern, with the buyback chat activity and a
                // ChatStateProvider argument.
                val chatActivity = receiver as BuybackChatActivity
                val viewModelStore = chatActivity.viewModelStore
                val creationExtras8 = chatActivity.defaultViewModelCreationExtras
                val scope = chatActivity.toScope()
                obtainViewModel(
                    BuybackChatViewModel::class,
                    viewModelStore,
                    null,
                    creationExtras8,
                    null,
                    scope,
                    argument as ChatStateProvider?
                )
            }

            26 -> {
                // The store belongs to the fragment wrapped by the FragmentOwnerHolder argument,
                // while the extras and scope come from the receiver.
                val viewModelStore =
                    ((argument as FragmentOwnerHolder).owner as TouchInputStarterFragment).viewModelStore
                val fragment = receiver as TouchInputStarterFragment
                val extras = fragment.defaultViewModelCreationExtras
                obtainViewModel(
                    TouchInputBaseViewModel::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    fragment.toScope(),
                    null
                )
            }

            27 -> {
                // Same split as kind 26: the store comes from the holder's TouchInputTestFragment,
                // and the extras and scope come from the receiver fragment.
                val viewModelStore =
                    ((argument as FragmentOwnerHolder).owner as TouchInputTestFragment).viewModelStore
                val viewModel = receiver as TouchInputTestFragment
                val extras = viewModel.defaultViewModelCreationExtras
                obtainViewModel(
                    SessionManager::class,
                    viewModelStore,
                    null,
                    extras,
                    null,
                    viewModel.toScope(),
                    null
                )
            }

        else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}

