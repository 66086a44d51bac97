/*
 * Saves the state of a suspended submit call on the review submitter and resumes it. invokeSuspend
 * stores the resumed value in input, flags the call as resumed, then calls submit again with null
 * arguments and itself as the continuation.
 */
package app.review3;

import app.analytics8.FlowOrigin;
import app.coroutines5.Continuation3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import result.Result2;

public final class SuspendContinuation extends Continuation3 {
    public FlowOrigin payload;
    public String name;
    public Object input;
    public int flags;
    public final ReviewSubmitterImpl owner;
    public ReviewSubmitterImpl state;

    public SuspendContinuation(ReviewSubmitterImpl reviewSubmitterImpl, Continuation3 continuation) {
        super(continuation);
        this.owner = reviewSubmitterImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // the sign bit marks this call as a resumption of the suspended function
        this.flags |= Integer.MIN_VALUE;
        Object result = owner.submit(null, null, null, null, null, this);
        // A suspension marker is passed up unchanged; any other value is wrapped in Result2.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result2(result);
    }
}
