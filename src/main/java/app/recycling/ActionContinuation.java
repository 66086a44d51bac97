/*
 * Holds the resume state of a suspended RecyclingFetcher.fetchRecyclingData call and re-enters
 * that function whenever the call is resumed.
 */
package app.recycling;

import result.Result2;

import app.coroutines5.Continuation3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionContinuation extends Continuation3 {
    public int label;
    public Object result;
    public final RecyclingFetcher action;

    public ActionContinuation(RecyclingFetcher recyclingFetcher, Continuation3 continuation) {
        super(continuation);
        this.action = recyclingFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the usual Kotlin coroutine marker that this continuation is
        // resuming, before the fetcher is called again with it.
        this.label |= Integer.MIN_VALUE;
        Object obj_fetchRecyclingData = this.action.fetchRecyclingData(null, this);
        // The suspended marker is returned unchanged; any other value is wrapped in a Result2.
        return obj_fetchRecyclingData == CoroutineSingletons.COROUTINE_SUSPENDED ? obj_fetchRecyclingData : new Result2(obj_fetchRecyclingData);
    }
}
