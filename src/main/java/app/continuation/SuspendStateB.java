/*
 * Saves detectDeviceName's progress across a suspension, keeping a Form, an Iterator and the
 * detector, and on resume calls that method again with itself as continuation.
 */
package app.continuation;

import buyback2.Form;
import app.coroutines5.Continuation3;

import java.util.Iterator;

/**
 * Continuation of {@link DeviceDetector#detectDeviceName}.
 */
public final class SuspendStateB extends Continuation3 {
    public Object value;
    public DeviceDetector state;

    public Form target;

    public Iterator converter;

    public int flags;

    public final DeviceDetector owner;

    public SuspendStateB(DeviceDetector owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        this.value = _arg;
        // The sign bit is set on each resume before detectDeviceName is entered again.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.detectDeviceName(null, this);
    }
}
