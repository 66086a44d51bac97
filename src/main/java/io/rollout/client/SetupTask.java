/*
 * Runs SDK setup as a Callable. It blocks until the initializer's setup future completes. Then,
 * depending on settings, it starts a state-sending thread and schedules a repeating fetch on the
 * core scheduler, and finally records the Set state. Any throwable along the way marks the core
 * Corrupted and is rethrown wrapped in a SetupException, so whoever waits on this task sees the
 * failure.
 */
package io.rollout.client;

import app.analytics.CoreRunnable;

import io.rollout.android.Rox;
import io.rollout.logging.Logging;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class SetupTask implements Callable {
    public final Core.SetupListener setupListener;

    public SetupTask(final Core.SetupListener setupListener) {
        this.setupListener = setupListener;
    }

    @Override
    public Object call() {
        try {
            // get() blocks the calling thread until setup finishes; a failure there skips every
            // step below and lands in the catch block.
            Core.getInitializer(Core.getInstance()).setup().get();
            if (setupListener != null) {
                Rox.getInstance().unfreeze();
            }
            Logging.getLogger().debug("Rox setup using lib:" + Core.getDeviceProperties(Core.getInstance()).getLibVersion() +
                    " api:" + Core.getDeviceProperties(Core.getInstance()).getApiVersion());
            if (!Core.getSettings(Core.getInstance()).shouldNotSendState()) {
                new Thread(new StateSendTask(), "RO-state-sender").start();
            }
            if (!Core.getSettings(Core.getInstance()).shouldNotPerformPeriodicFetch()) {
                // Defaults to 60 when no options exist. The same value is both the initial delay
                // and the period, so with 60 the first fetch runs one minute after setup and then
                // every minute.
                long fetchIntervalInSeconds = 60;
                if (Core.getOptions(Core.getInstance()) != null) {
                    fetchIntervalInSeconds = Core.getOptions(Core.getInstance()).getFetchIntervalInSeconds();
                }
                Core.getScheduler(Core.getInstance()).scheduleAtFixedRate(
                        new CoreRunnable(2),
                        fetchIntervalInSeconds, fetchIntervalInSeconds, TimeUnit.SECONDS);
            }
            return Core.setState(CoreState.Set);
        } catch (Throwable t) {
            Logging.getLogger().error("Failed to initialize Rollout SDK", t);
            Core.setState(CoreState.Corrupted);
            throw new Core.SetupException("Failed to initialize Rollout SDK", t);
        }
    }
}
