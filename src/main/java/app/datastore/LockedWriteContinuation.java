/*
 * Continuation for the static DataStoreCore.runLocked: on resume it stores the value, sets bit 31
 * of suspendFlags and calls runLocked(owner, null, this). It returns that call's result unchanged.
 */
package app.datastore;

public final class LockedWriteContinuation extends iR.c_2 {
    public int suspendFlags;
    public Object result;
    public Object savedValue;
    public final DataStoreCore owner;
    public ER.s_2 lock;
    public DataStoreCore store;
    public LockedWriteContinuation(DataStoreCore owner, iR.c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= Integer.MIN_VALUE;
        return DataStoreCore.runLocked(this.owner, null, this);
    }
}
