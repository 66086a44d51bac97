/*
 * Continuation for RemoteAccountRequiredForDevicesEnabled.isVariantEnabled, keeping the owner so a
 * resumed call can re-enter that method.
 */
package app.devices;

import app.coroutines5.Continuation3;

public final class ExcludeViewStepTwoContinuation extends Continuation3 {
    public Object result;
    public int signState;
    public final RemoteAccountRequiredForDevicesEnabled owner;

    public ExcludeViewStepTwoContinuation(RemoteAccountRequiredForDevicesEnabled owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of signState, making it negative, then calls isVariantEnabled again
        // with this continuation.
        signState |= 0x80000000;
        return owner.isVariantEnabled(this);
    }
}
