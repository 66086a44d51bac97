/*
 * Resumes getSocialSecurityNumber: the incoming value is kept in result, label is flagged, and the
 * use case is called with this object.
 */
package buyback7;

import app.coroutines5.Continuation3;

public final class SocialSecurityContinuation extends Continuation3{

    public SocialSecurityContinuation(BuybackKycUseCase buybackKycUseCase, Continuation3 continuation){
       super(continuation);
       this.useCase = buybackKycUseCase;
    }

    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(Object suspendOject){
        
        this.result = suspendOject;
        this.label |= Integer.MIN_VALUE;
        
        // Returns whatever the call gives, a suspension marker included, without wrapping it.
        return useCase.getSocialSecurityNumber(this);
    }

    public final BuybackKycUseCase useCase;
}
