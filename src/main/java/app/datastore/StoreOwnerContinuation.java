package app.datastore;

/**
 * Continuation for loadState.
 */
public final class StoreOwnerContinuation extends iR.c_2 {
    public int suspendFlags;
    public Object result;
    public final DataStoreCore owner;
    public DataStoreCore store;
    public StoreOwnerContinuation(DataStoreCore owner, iR.c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks resumption and is cleared by loadState.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.loadState(this);
    }
}
