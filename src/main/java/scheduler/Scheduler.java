/*
 * Holds what an event-scheduling task needs: an executor, transport backends looked up by name, an
 * event store, a work scheduler and a mapper kept as clock. SchedulerTask kind 0 reads backends
 * and clock from it to queue a delivery. The class only stores these references and has no
 * behavior of its own.
 */
package scheduler;

import NL.u_2;

import app.transport.backends.ComposableScreen;
import app.transport.store.BaseViewModel2;
import app.transport.sync.AddressFieldMapper;
import app.transport.work.ButtonType;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class Scheduler implements SchedulerApi {
    /**
     * Named after u_2 rather than Scheduler, so log lines appear under that logger name.
     */
    public static final Logger logger = Logger.getLogger(u_2.class.getName());
    public final Executor executor;
    public final ComposableScreen backends;
    public final AddressFieldMapper clock;
    public final BaseViewModel2 eventStore;
    public final ButtonType workScheduler;

    public Scheduler(
            Executor executor,
            ComposableScreen backends,
            BaseViewModel2 base,
            ButtonType workScheduler,
            AddressFieldMapper addressFieldMapper) {
        this.executor = executor;
        this.backends = backends;
        this.eventStore = base;
        this.workScheduler = workScheduler;
        // The constructor takes the mapper last while the fields list it earlier; the fifth
        // argument is the one stored as clock.
        this.clock = addressFieldMapper;
    }
}
