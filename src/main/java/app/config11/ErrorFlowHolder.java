package app.config11;

import app.lazy.LazyFactory;
import app.lazy.LazyValue;

import app.buyback.identity.DeferredAction;

public abstract class ErrorFlowHolder {
    /**
     * Created lazily on first access, not at class load.
     */
    public static final LazyValue errorFlow = LazyFactory.create(new DeferredAction(16));
}
