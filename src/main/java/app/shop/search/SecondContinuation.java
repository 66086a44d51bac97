/*
 * A second resume frame for SearchStateCollector2.emit, built the same way as FirstContinuation:
 * invokeSuspend records the resume value, sets the sign bit of stepSaver and calls emit again with
 * this frame.
 */
package app.shop.search;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

// Continuation state of SearchStateCollector2.emit
public final class SecondContinuation extends Continuation3 {

    public Object result;
    public int stepSaver;
    public final SearchStateCollector2 owner;

    public SecondContinuation(SearchStateCollector2 searchStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = searchStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stepSaver |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
