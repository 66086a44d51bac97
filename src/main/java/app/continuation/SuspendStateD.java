/*
 * Resume object for requestDetection that keeps nothing beyond the delivered result and flags, and
 * re-enters requestDetection with itself.
 */
package app.continuation;

import app.coroutines5.Continuation3;

/**
 * Continuation of {@link DeviceDetector#requestDetection}.
 */
public final class SuspendStateD extends Continuation3 {
    public Object value;

    public int flags;

    public final DeviceDetector owner;

    public SuspendStateD(DeviceDetector owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        this.value = _arg;
        // Marks this entry as a resume rather than a fresh call.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.requestDetection(false, false, this);
    }
}
