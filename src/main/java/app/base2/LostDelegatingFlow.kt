/*
 * Wraps an upstream flow and, on each collect, routes every upstream value through a collector
 * chosen by id. The constructors only store id, upstream and captured. collect reads id and builds
 * a fresh wrapping collector around the downstream one on every call, so nothing is shared between
 * collections. The wrapping collector is built from captured, which is usually a view model, and
 * handles what reaches downstream; this class emits nothing itself.
 */
package app.base2

import account.AccountViewModel
import addresses.AddressesViewModel
import catalog.CatalogViewModel
import checkout.CheckoutViewModel
import delivery.DeliveryViewModel
import favorites.FavoritesViewModel
import flowutils.FlowTransform
import flowutils.TransformCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.buyback.bankdetails.DrivingLicenceViewModel as SalesListViewModel // kind 19's captured view model (DrivingLicenceLoadLambda)
import app.buyback.bankdetails.SsnViewModel as SalesViewModel // kind 20's captured view model (SsnLoadLambda)
import messages.MessagesCollector
import messages.MessagesViewModel
import notifications.NotificationsViewModel
import payment.PaymentViewModel
import profile.ProfileViewModel
import recycling.RecyclingViewModel
import reviews.ReviewsCollector
import reviews.ReviewsViewModel
import sales.SalesDetailViewModel
import app.shop.search.SearchViewModel
import settings.SettingsViewModel
import tracking.TrackingViewModel
import wallet.WalletCollector
import wallet.WalletViewModel
import wishlist.WishlistViewModel

/**
 * Ids of the R8-merged flow group DelegatingFlow that no file constructs (view-model state mappers whose creators are lost or build other flows). Moved out unchanged, kept out of the build.
 */
class LostDelegatingFlow : Flow<Any?> {
    /**
     * Selects the collect branch; set once per constructor and never changed.
     */
    val id: Int
    /**
     * Typed Any because the array constructor stores a Flow array here; every collect branch casts
     * it to Flow<*>.
     */
    val upstream: Any
    /**
     * The view model or transform passed to the chosen collector; its type must match the branch
     * for id.
     */
    val captured: Any?

    constructor(upstream: Flow<*>, captured: Any?, id: Int) {
        this.id = id
        this.upstream = upstream
        this.captured = captured
    }

    /**
     * Fixes id to 2, keeping the flows array as upstream and the transform as captured.
     */
    constructor(flows: Array<Flow<*>>, transform: suspend (Array<Any?>) -> Any?) {
        id = 2
        upstream = flows
        captured = transform
    }

    /**
     * Fixes id to 26, with the transform kept as captured.
     */
    constructor(upstream: Flow<*>, transform: suspend (Any?) -> Any?) {
        id = 26
        this.upstream = upstream
        captured = transform
    }

    /**
     * A captured value of the wrong type for the branch fails with ClassCastException only when
     * collection starts, not at construction.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            // The collector's own kind number differs from the flow id: id 3 uses kind 5, id 9
            // uses kind 8 and id 25 uses kind 27, so both tables must change together.
            3 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 5, captured as CatalogViewModel))
            4 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 6, captured as CheckoutViewModel))
            // Ids 5 and 6, like 7 and 8 and also 21 and 22, share one collector type and differ
            // only in its 0 or 1 mode argument.
            5 -> (upstream as Flow<*>).collect(WalletCollector(collector, captured as WalletViewModel, 0))
            6 -> (upstream as Flow<*>).collect(WalletCollector(collector, captured as WalletViewModel, 1))
            7 -> (upstream as Flow<*>).collect(MessagesCollector(collector, captured as MessagesViewModel, 0))
            8 -> (upstream as Flow<*>).collect(MessagesCollector(collector, captured as MessagesViewModel, 1))
            9 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 8, captured as ProfileViewModel))
            10 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 10, captured as TrackingViewModel))
            11 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 11, captured as SettingsViewModel))
            12 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 14, captured as WishlistViewModel))
            13 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 15, captured as NotificationsViewModel))
            14 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 16, captured as DeliveryViewModel))
            15 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 17, captured as SearchViewModel))
            17 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 18, captured as PaymentViewModel))
            18 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 20, captured as SalesDetailViewModel))
            19 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 21, captured as SalesListViewModel))
            20 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 22, captured as SalesViewModel))
            21 -> (upstream as Flow<*>).collect(ReviewsCollector(collector, captured as ReviewsViewModel, 0))
            22 -> (upstream as Flow<*>).collect(ReviewsCollector(collector, captured as ReviewsViewModel, 1))
            23 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 24, captured as AccountViewModel))
            24 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 25, captured as AddressesViewModel))
            25 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 27, captured as RecyclingViewModel))
            // Any id without a branch here, such as 16, falls to the last branch, which requires
            // captured to be a FavoritesViewModel.
            27 -> (upstream as Flow<*>).collect(TransformCollector(collector, captured as FlowTransform, 1))
            else -> (upstream as Flow<*>).collect(TransformCollector(collector, captured as FavoritesViewModel, 2))
        }
    }
}
