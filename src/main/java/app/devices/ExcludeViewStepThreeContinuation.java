/*
 * Continuation for BrazeDevicesEnabled.isDevicesEnabled, keeping the owner so a resumed call can
 * re-enter that method.
 */
package app.devices;

import app.coroutines5.Continuation3;

public final class ExcludeViewStepThreeContinuation extends Continuation3 {
    public BrazeDevicesEnabled target;
    public Object result;
    public int signState;
    public final BrazeDevicesEnabled owner;

    public ExcludeViewStepThreeContinuation(BrazeDevicesEnabled owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of signState, making it negative, then calls isDevicesEnabled again
        // with this continuation.
        signState |= 0x80000000;
        return owner.isDevicesEnabled(this);
    }
}
