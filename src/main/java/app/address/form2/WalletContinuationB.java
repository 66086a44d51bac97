/*
 * Suspension frame for AddressFormViewModel.submitFields. Its key, repository, account and session
 * fields keep that method's locals alive across a suspension, and label records the point to
 * resume at.
 */
package app.address.form2;

import app.address.form.AddressResult;
import app.coroutines5.Continuation3;
import kotlinx.collections.immutable.ImmutableList;

public final class WalletContinuationB extends Continuation3 {
    public Object key;
    public AddressFormViewModel repository;
    public Object result;
    public AddressResult account;
    public ImmutableList session;
    public final AddressFormViewModel this$0;
    public int label;

    public WalletContinuationB(AddressFormViewModel $receiver, Continuation3 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this frame as one being resumed, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters submitFields on this$0; the null argument is
        // ignored on resume.
        return this.this$0.submitFields(null, this);
    }
}
