/*
 * Continuation for HomeScreenLoader.loadHomeContent: invokeSuspend saves the resumed value in
 * result, sets label's sign bit and re-enters loadHomeContent with itself, returning its result;
 * it also carries an L$0 loader field.
 */
package app.home3;

import app.coroutines5.Continuation3;

public final class WorkerContinuation extends Continuation3 {
    public HomeScreenLoader L$0;
    public Object result;
    public int label;
    public final HomeScreenLoader this$0;

    public WorkerContinuation(HomeScreenLoader homeScreenLoader, Continuation3 continuation) {
        super(continuation);
        this.this$0 = homeScreenLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHomeContent(this);
    }
}
