/*
 * Resume object for autoSelect that keeps the detector and a BuybackQuestion while suspended, then
 * stores the delivered result, sets the resume bit and re-enters autoSelect with itself.
 */
package app.continuation;

import buyback2.BuybackQuestion;
import app.coroutines5.Continuation3;

/**
 * Continuation of {@link DeviceDetector#autoSelect}.
 */
public final class SuspendStateM extends Continuation3 {
    public Object value;
    public DeviceDetector state;

    public BuybackQuestion source;

    public int flags;

    public final DeviceDetector owner;

    public SuspendStateM(DeviceDetector owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        this.value = _arg;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.autoSelect(null, this);
    }
}
