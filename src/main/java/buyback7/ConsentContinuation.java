/*
 * Continuation that records the resumed value, marks itself as resuming and re-enters the use
 * case's fetchConsent.
 */
package buyback7;

import app.coroutines5.Continuation3;

import kotlin.Unit;

public final class ConsentContinuation extends Continuation3{

     public ConsentContinuation(BuybackKycUseCase buybackKycUseCase, Continuation3 continuation){
       super(continuation);
       this.useCase = buybackKycUseCase;
    }

    public Unit unit;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(Object suspendSubj){
        
        this.result = suspendSubj;
        // The sign bit of label tells fetchConsent that this call is a resumption with this
        // object.
        this.label |= Integer.MIN_VALUE;
        
        return useCase.fetchConsent(this);
    }

    public final BuybackKycUseCase useCase;
}
