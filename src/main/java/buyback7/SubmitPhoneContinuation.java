/*
 * Continuation for submitPhone that saves the resumed value and calls back into the use case with
 * null and itself.
 */
package buyback7;

import app.coroutines5.Continuation3;

public final class SubmitPhoneContinuation extends Continuation3{

    public SubmitPhoneContinuation(BuybackKycUseCase buybackKycUseCase, Continuation3 continuation){
       super(continuation);
       this.buybackKycUseCase = buybackKycUseCase;
    }
    
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object suspendObj){
        
        this.result = suspendObj;
        // Setting the sign bit of label lets submitPhone recognise this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        
        return buybackKycUseCase.submitPhone(null, this);
    }

    public final BuybackKycUseCase buybackKycUseCase;
}
