/*
 * Suspension frame for AddressFormViewModel.loadLoggedUser. On resume it stores the incoming
 * result, sets the sign bit of label, and calls loadLoggedUser again with itself as the
 * continuation.
 */
package app.address.form2;

import app.coroutines5.Continuation3;

public final class WalletContinuationA extends Continuation3 {
    public Object result;
    public final AddressFormViewModel repository;
    public int label;

    public WalletContinuationA(AddressFormViewModel $receiver, Continuation3 $completion) {
        super($completion);
        this.repository = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadLoggedUser(null, this);
    }
}
