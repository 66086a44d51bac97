/*
 * Resume object for submitOption that keeps the detector across a suspension; once resumed, it
 * records the result, flags the resume and calls submitOption again with itself.
 */
package app.continuation;

import app.coroutines5.Continuation3;

/**
 * Continuation of {@link DeviceDetector#submitOption}.
 */
public final class SuspendStateJ extends Continuation3 {
    public Object value;
    public DeviceDetector state;

    public int flags;

    public final DeviceDetector owner;

    public SuspendStateJ(DeviceDetector owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        this.value = _arg;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.submitOption(null, null, false, false, this);
    }
}
