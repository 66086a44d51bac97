/*
 * Property-added listener that invokes the state sender's debouncer, so each added custom property
 * requests a run of StateSender.send.
 */
package io.rollout.configuration;

import io.rollout.properties.CustomPropertiesRepository;

public final class PropertyAddedListener implements CustomPropertiesRepository.Listener {
    public final StateSender stateSender;

    public PropertyAddedListener(final StateSender stateSender) {
        this.stateSender = stateSender;
    }

    @Override
    public void onPropertyAdded() {
        stateSender.stateDebouncer.Invoke();
    }
}
