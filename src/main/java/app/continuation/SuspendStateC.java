/*
 * Saves isAutoDetected's progress across a suspension, keeping the detector and a BuybackQuestion,
 * and on resume calls that method again with itself as continuation.
 */
package app.continuation;

import buyback2.BuybackQuestion;
import app.coroutines5.Continuation3;

/**
 * Continuation of {@link DeviceDetector#isAutoDetected}.
 */
public final class SuspendStateC extends Continuation3 {
    public Object value;
    public DeviceDetector state;

    public BuybackQuestion source;

    public int flags;

    public final DeviceDetector ctx;

    public SuspendStateC(DeviceDetector delegate, Continuation3 completion) {
        super(completion);
        this.ctx = delegate;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        // The resumed value is stored first so it travels with this object into the next call.
        this.value = _arg;
        this.flags |= Integer.MIN_VALUE;
        return this.ctx.isAutoDetected(null, this);
    }
}
