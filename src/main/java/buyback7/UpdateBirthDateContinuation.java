package buyback7;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import result.Result2;

public final class UpdateBirthDateContinuation extends Continuation3{

    public Object result;
    public int label;
     
     public UpdateBirthDateContinuation(BirthdateProvider mutableSubKey, Continuation3 graphNode){
        super(graphNode);
        this.provider = mutableSubKey;
    }   
    
    @Override
    public final Object invokeSuspend(Object suspendObj){
        
        this.result = suspendObj;
        // Sets the sign bit of label; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        
        // Null date and time are passed; only a finished result is wrapped in Result2, a
        // suspension marker is not.
        // Guess: the lost updateBirthDate is validateBirthdate, the provider's only two-argument
        // suspend function returning a Result.
        Object invokeSuspend = provider.validateBirthdate(null, null, this);
        if (invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) { return invokeSuspend; }
        
        return new Result2(invokeSuspend);
    }

    public final BirthdateProvider provider;
}
