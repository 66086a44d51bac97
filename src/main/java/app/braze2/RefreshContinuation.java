/*
 * A continuation that lets AddressFormContract.syncConsent resume. It saves the resumed value,
 * sets the top bit of flags, and calls syncConsent again with itself.
 */
package app.braze2;

import app.coroutines.jvm.ContinuationImpl;

import consent.ConsentStatus;

public final class RefreshContinuation extends ContinuationImpl {
    /**
     * Neither this field nor service is written in this class.
     */
    public ConsentStatus config;
    public AddressFormContract service;
    public int flags;
    public Object result;

    public final AddressFormContract owner;

    public RefreshContinuation(AddressFormContract addressFormContract, ContinuationImpl continuation) {
        super(continuation);
        this.owner = addressFormContract;
    }

    @Override // app.coroutines.jvm.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // The first argument is passed as null on re-entry, so syncConsent cannot rely on it after
        // resuming.
        return this.owner.syncConsent(null, this);
    }
}
