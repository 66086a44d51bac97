/*
 * Resumption object for the birthdate provider: it holds a birth-date policy between suspensions
 * and, on resume, calls getMinBirthdateForCountry again with itself.
 */
package buyback7;

import app.coroutines5.Continuation3;

import app.flow5.BirthDateLimitPolicy;

public final class FetchAccountContinuation extends Continuation3{

     public FetchAccountContinuation(BirthdateProvider birthdateProvider, Continuation3 continuation){
             super(continuation);
             this.provider = birthdateProvider;
        }

    public BirthDateLimitPolicy birthDateLimitPolicy;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(Object suspebdObj){
        
        this.result = suspebdObj;
        // The sign bit is set before re-entry so the provider treats this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        
        return provider.getMinBirthdateForCountry(this);
    }

    public final BirthdateProvider provider;
}
