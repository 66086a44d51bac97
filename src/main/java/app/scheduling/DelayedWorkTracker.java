/*
 * Groups the collaborators for tracking delayed work: a WorkScheduler, a MarketsConfig kept as
 * clock, a ProductContextType kept as logger, and a map of runnables; the class declares no
 * behaviour beyond its constructor.
 */
package app.scheduling;

import app.markets.MarketsConfig;

import app.products.ClickedProductContext;
import app.products.ProductContextType;

import java.util.HashMap;

/**
 * Tracks delayed work.
 */
public final class DelayedWorkTracker {

    public static final String TAG = ClickedProductContext.tagFor("DelayedWorkTracker");

    public final WorkScheduler scheduler;
    public final MarketsConfig clock;
    public final ProductContextType logger;
    /**
     * Raw HashMap created empty for each instance, so no key or value type is enforced.
     */
    public final HashMap runnables = new HashMap();

    public DelayedWorkTracker(
            final WorkScheduler scheduler,
            final MarketsConfig clock,
            final ProductContextType logger
    ) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.logger = logger;
    }

}
