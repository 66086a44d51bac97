/*
 * Lazy value from LazyContentCardsFactory(4); it is computed on first access and then reused.
 */
package app.sharing;

import app.messaging.cards.LazyContentCardsFactory;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class SharedFlowCache {
    public static final Lazy CACHE;

    static {
        CACHE = LazyKt.lazy(new LazyContentCardsFactory(4));
    }
}
