/*
 * Resume object for startWithAnswers that keeps the detector while suspended, then stores the
 * delivered result, sets the resume bit and calls startWithAnswers with itself as continuation.
 */
package app.continuation;

import app.coroutines5.Continuation3;

/**
 * Continuation of {@link DeviceDetector#startWithAnswers}.
 */
public final class SuspendStateK extends Continuation3 {
    public Object value;
    public DeviceDetector state;

    public int flags;

    public final DeviceDetector owner;

    public SuspendStateK(DeviceDetector owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        this.value = _arg;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.startWithAnswers(null, false, this);
    }
}
