/*
 * Keeps the suspended state of AddressStateChecker.hasAddressStates. On resumption, invokeSuspend
 * saves the result, marks labelBits and re-enters hasAddressStates with itself. The stepType field
 * is never read or written in this class.
 */
package app.loading;

import app.coroutines5.Continuation3;

public final class LoadContinuation extends Continuation3 {
    public String stepType;
    public Object result;
    public int labelBits;
    public final AddressStateChecker owner;

    public LoadContinuation(AddressStateChecker owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.hasAddressStates(null, null, this);
    }
}
