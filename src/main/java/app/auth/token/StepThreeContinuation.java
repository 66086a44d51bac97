package app.auth.token;

import app.coroutines5.c_2;

public final class StepThreeContinuation extends c_2 {
    public StepThreeContinuation(SyncOperation owner, c_2 completion) { super(completion); this.owner = owner; }
    public final SyncOperation owner;
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object obj) {
        // Sign bit on label flags a resumption for sync. Its result is returned without wrapping.
        this.result = obj; this.label |= 0x80000000;
        return owner.sync(this);
    }
}
