/*
 * Continuation for DevicesAccessChecker.isDevicesAccessAllowed, keeping the owner so a resumed
 * call can re-enter that method.
 */
package app.devices;

import app.coroutines5.Continuation3;

public final class ExcludeViewStepFiveContinuation extends Continuation3 {
    public DevicesAccessChecker target;
    public Object result;
    public int signState;
    public final DevicesAccessChecker owner;

    public ExcludeViewStepFiveContinuation(DevicesAccessChecker owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of signState, making it negative, then calls isDevicesAccessAllowed
        // again with this continuation.
        signState |= 0x80000000;
        return owner.isDevicesAccessAllowed(this);
    }
}
