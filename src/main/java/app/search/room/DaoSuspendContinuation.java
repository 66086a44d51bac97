package app.search.room;

import app.orderroute.UserAddressLocal;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class DaoSuspendContinuation extends Continuation3 {
    public int label;
    public AddressDao parent;
    public UserAddressLocal address;
    public final AddressDao owner;
    public Object value;

    public DaoSuspendContinuation(AddressDao owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit of label to mark this call as a resumption; replaceAddress re-enters
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.replaceAddress(null, this);
    }
}
