/*
 * Pubsub listener that ignores the event name and sender and invokes the state sender's debouncer,
 * whose action is StateSender.send.
 */
package io.rollout.configuration;

import io.rollout.events.Pubsub;

public final class FlagAddedListener implements Pubsub.Listener {
    public final StateSender stateSender;

    public FlagAddedListener(final StateSender stateSender) {
        this.stateSender = stateSender;
    }

    @Override
    public void onEventReceived(final String eventName, final Object sender) {
        stateSender.stateDebouncer.Invoke();
    }
}
