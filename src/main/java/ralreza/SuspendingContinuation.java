package ralreza;

import app.coroutines5.Continuation3;

/**
 * Resumption frame for AddressSearchRepository.getCountryCode; invokeSuspend stores the resumed
 * value and re-enters getCountryCode with this frame.
 */
public final class SuspendingContinuation extends Continuation3 {

    public final AddressSearchRepository owner;
    public Object result;
    public int label;

    public SuspendingContinuation(AddressSearchRepository addressSearchRepository, Continuation3 continuation) {
        super(continuation);
        this.owner = addressSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCountryCode(this);
    }
}
