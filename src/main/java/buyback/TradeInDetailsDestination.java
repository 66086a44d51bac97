package buyback;

import app.nav.context.ParcelableNavigationRequest;

/**
 * A marker type for the parcelable navigation request that shows the trade-in details, with no
 * members of its own.
 * Guess: shaped like TradeInOnlyDestination beside it; cart.navigation.TradeInDetails takes it from
 * Koin by delegation and overrides only the parcelable.
 */
public interface TradeInDetailsDestination extends ParcelableNavigationRequest {

}
