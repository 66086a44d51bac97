package app.state2;

import app.braze.deferred.BrazeMiscCall;

import app.lazy.Lazy;
import app.lazy.LazyFactory;

public abstract class SharedStateHolder {
    /**
     * Lazy, so the shared state is created on first access rather than at class load.
     */
    public static final Lazy sharedState = LazyFactory.lazy(new BrazeMiscCall(17));
}
