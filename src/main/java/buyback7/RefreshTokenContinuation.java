/*
 * Continuation for refreshToken: it stores the resumed value, flags label and hands itself back to
 * the use case it was built with.
 */
package buyback7;

import app.coroutines5.Continuation3;

public final class RefreshTokenContinuation extends Continuation3{

    public Object result;

    public RefreshTokenContinuation(BuybackKycUseCase buybackKycUseCase, Continuation3 continuation){
    super(continuation);
        this.useCase = buybackKycUseCase;
    }
    
    public int label;
    public BuybackKycUseCase buybackKycUseCase;

    @Override
    public final Object invokeSuspend(Object suspendOject){
        
        this.result = suspendOject;
        this.label |= Integer.MIN_VALUE;
        
        // Re-entry goes through the final useCase field, not the mutable buybackKycUseCase field.
        return useCase.refreshToken(this);
    }

    public final BuybackKycUseCase useCase;
}
