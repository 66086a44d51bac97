/*
 * Continuation for PreferenceDelegate.syncAll, carrying Map, Iterator and Object fields alongside
 * its resume state.
 */
package app.sync.coroutines;

import app.coroutines5.Continuation3;
import app.identify.BaseEvent;
import prefs.PreferenceDelegate;

import java.util.Iterator;
import java.util.Map;

/**
 * Resuming stores the value, sets the sign bit of resumeState and re-enters syncAll with itself;
 * owner, sourceRequest, entries, iterator and currentKey are never written in this class, so any
 * values in them come from outside.
 */
public final class MapIterationContinuation extends Continuation3 {
    public PreferenceDelegate owner;
    public BaseEvent sourceRequest;
    public Map entries;
    public Iterator iterator;
    public Object currentKey;
    public Object result;
    public int resumeState;
    public final PreferenceDelegate delegate;

    public MapIterationContinuation(PreferenceDelegate delegate, Continuation3 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.syncAll(this);
    }
}
