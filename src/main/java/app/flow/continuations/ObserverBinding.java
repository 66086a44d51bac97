/*
 * ResilientRepository subclass that adds nothing; its constructor only passes the ObjectHolder to
 * the parent.
 */
package app.flow.continuations;

import app.analytics.ResilientRepository;
import app.capture.ObjectHolder;

public final class ObserverBinding extends ResilientRepository {
    public ObserverBinding(ObjectHolder objectHolder) {
        super(objectHolder);
    }
}
