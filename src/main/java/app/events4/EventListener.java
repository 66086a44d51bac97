/*
 * Declares one callback that is handed a MultiBlockHandler when a domain event arrives.
 */
package app.events4;

import app.callbacks.MultiBlockHandler;

public interface EventListener {
    void onDomainEventReceived(MultiBlockHandler multiBlockHandler);
}
