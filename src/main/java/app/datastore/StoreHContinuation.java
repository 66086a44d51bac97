package app.datastore;

/**
 * Continuation for collectState; it holds the locals that must survive a suspension.
 */
public final class StoreHContinuation extends iR.c_2 {
    public Object savedReceiver;
    public Object savedValue;
    public int suspendFlags;
    public Object result;
    public final DataStoreCore store;
    public StoreHContinuation(DataStoreCore store, iR.c_2 completion) {
        super(completion);
        this.store = store;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells collectState it is resuming, not starting a new call.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.store.collectState(this);
    }
}
