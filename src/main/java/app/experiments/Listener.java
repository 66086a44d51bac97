package app.experiments;

import app.coroutines3.ParcelableState;
import kotlinx.coroutines.flow.Flow;

/**
 * The authentication screen's use cases (ExperimentsRepository, bound to it in Koin).
 */
public interface Listener {
    /**
     * The outcome of each authentication for [origin]: FailedResult, PriceDropState (the user
     * profile could not be fetched) or one of the two CheckoutState instances.
     */
    Flow<StateRoot> observeAuthenticationResult(ParcelableState origin);
}
