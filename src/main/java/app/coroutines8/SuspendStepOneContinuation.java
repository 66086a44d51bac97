/*
 * Resumes a suspended fetchRecommendations call on a RecommendationRepository. It holds the
 * repository, the last resume result and a state label.
 */
package app.coroutines8;

import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class SuspendStepOneContinuation extends Continuation3 {
    public final RecommendationRepository loader;
    public Object result;
    public int continuationLabel;

    public SuspendStepOneContinuation(RecommendationRepository repo, Continuation3 cont) {
        super(cont);
        this.loader = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label while keeping its lower bits, which marks this object as
        // resumed before it is passed back in.
        this.continuationLabel |= Integer.MIN_VALUE;
        Object outcome = this.loader.fetchRecommendations(0, null, null, null, null, this);
        // A COROUTINE_SUSPENDED marker is passed up unchanged; any other outcome is wrapped in a
        // new Result2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }
}
