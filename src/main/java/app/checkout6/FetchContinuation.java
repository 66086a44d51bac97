/*
 * Resumption object that keeps search parameters, data and a callback between suspensions and,
 * when resumed, re-enters runWithRetry with itself.
 */
package app.checkout6;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines5.Continuation3;

import app.search8.SearchParams;

import result.Result2;

import diagnostic.ui.ReviewComposables;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class FetchContinuation extends Continuation3{

    public SearchParams searchParams;
    public Object data;
    public Function1 callback;

    public FetchContinuation(Continuation composeDefaultImages){ super(composeDefaultImages); }

    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(Object result){
        
        this.result = result;
        // Setting the sign bit of label lets the re-entered function tell a resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        
        Object invokeSuspend = ReviewComposables.runWithRetry(null, null, null, this);
        // A suspension marker is passed back unwrapped; any finished value is wrapped in Result2.
        if (invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED) { return invokeSuspend; }
        
        return new Result2(invokeSuspend);
    }
}
