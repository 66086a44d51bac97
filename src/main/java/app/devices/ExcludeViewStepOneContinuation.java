/*
 * Continuation for RemoteAccountRequiredForDevicesEnabled.isAccountRequiredForDevicesEnabled,
 * keeping the owner so a resumed call can re-enter that method.
 */
package app.devices;

import app.coroutines5.Continuation3;

public final class ExcludeViewStepOneContinuation extends Continuation3 {
    public RemoteAccountRequiredForDevicesEnabled excludeView;
    public Object result;
    public int signState;
    public final RemoteAccountRequiredForDevicesEnabled owner;

    public ExcludeViewStepOneContinuation(RemoteAccountRequiredForDevicesEnabled owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the delivered result, sets the top bit of signState, and re-enters
        // isAccountRequiredForDevicesEnabled with this continuation.
        signState |= 0x80000000;
        return owner.isAccountRequiredForDevicesEnabled(this);
    }
}
