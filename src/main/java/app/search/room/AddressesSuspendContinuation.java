/*
 * Keeps the suspended state of AddressesDao.saveAddresses. On resume, invokeSuspend stores the
 * result, flags label, and calls saveAddresses again with a null first argument and this
 * continuation.
 */
package app.search.room;

import java.util.List;

import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;

public final class AddressesSuspendContinuation extends Continuation3 {
    public int label;
    public AddressesDao parent;
    public final AddressesDao owner;
    public List addresses;
    public Object value;

    public AddressesSuspendContinuation(AddressesDao addressesDao, Continuation continuation) {
        super(continuation);
        this.owner = addressesDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this call as a resumption while the lower bits of label stay
        // intact.
        this.label |= Integer.MIN_VALUE;
        return AddressesDao.saveAddresses(this.owner, null, this);
    }
}
