package app.config11;

import kotlin.LazyKt;
import app.lazy.LazyValue;

import app.buyback.identity.DeferredAction;

public abstract class ErrorFlowHolder {
    /**
     * Created lazily on first access, not at class load.
     */
    public static final LazyValue errorFlow = LazyKt.lazy(new DeferredAction(16));
}
