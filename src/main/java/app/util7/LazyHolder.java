package app.util7;

import app.buyback.identity.DeferredAction;
import app.lazy.Lazy;
import app.lazy.LazyFactory;

public abstract class LazyHolder {
    /**
     * Created at most once, on first access, from DeferredAction(6).
     */
    public static final Lazy lazyValue = LazyFactory.create(new DeferredAction(6));
}
