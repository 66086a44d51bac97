package app.util.lazyinit;

import app.buyback.identity.DeferredAction;
import lazy.Lazy;
import lazy.LazyFactory;

public abstract class ListenerHolder
{
    /**
     * The value is created on first access, not when the class loads.
     */
    public static final Lazy lazyValue = LazyFactory.of(new DeferredAction(4));
}
