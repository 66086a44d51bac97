/*
 * Continuation object for the dispatcher's dispatch suspend function, stored between suspension
 * and resumption.
 */
package brimetix;

import app.base2.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    /**
     * The dispatcher whose dispatch is re-entered when this continuation resumes.
     */
    public final ContinuationDispatcher dispatcher;

    public ActionContinuation(ContinuationDispatcher continuationDispatcher, Continuation continuation2) {
        super(continuation2);
        this.dispatcher = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because the resumed call continues on this continuation
        // rather than on fresh input.
        return this.dispatcher.dispatch(null, this);
    }
}
