package app.cart2;

import app.coroutines5.Continuation3;

/**
 * Continuation frame for CartCountryRepository.getSupportedCountries; it holds the resumed result
 * and the state label between suspensions.
 */
public final class ResumableContinuation extends Continuation3 {

    public Object result;

    public int state;

    public final CartCountryRepository stateMachine;

    public ResumableContinuation(CartCountryRepository cartCountryRepository, Continuation3 continuation3) {
        super(continuation3);
        this.stateMachine = cartCountryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption of the suspended call.
        this.state |= Integer.MIN_VALUE;
        // The null argument is not read on resumption, because the state label carries the call's
        // position.
        return this.stateMachine.getSupportedCountries(null, this);
    }
}
