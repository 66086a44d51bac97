/*
 * Same shape as ObserverBinding: a ResilientRepository built from an ObjectHolder, with no added
 * behavior.
 */
package app.flow.continuations;

import app.analytics.ResilientRepository;
import app.capture.ObjectHolder;

public final class ObserverUnbinding extends ResilientRepository {
    public ObserverUnbinding(ObjectHolder objectHolder) {
        super(objectHolder);
    }
}
