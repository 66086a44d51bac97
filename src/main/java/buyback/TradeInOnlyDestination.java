package buyback;

import app.nav.context.ParcelableNavigationRequest;

/**
 * A marker type for the parcelable navigation request that continues with the trade-in only,
 * with no members of its own.
 */
public interface TradeInOnlyDestination extends ParcelableNavigationRequest {

}
