package app.home2;

import app.coroutines5.Continuation3;

/**
 * Suspension state for loader.loadHomeContent; firstResult and secondResult survive between steps.
 */
public final class HomeLoadContinuation extends Continuation3 {
    public Object firstResult;
    public int label;
    public final HomeContentLoader loader;
    public Object secondResult;
    public Object result;

    public HomeLoadContinuation(HomeContentLoader loader, Continuation3 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resume so loadHomeContent reuses this frame.
        this.label = this.label | 0x80000000;
        return loader.loadHomeContent(this);
    }
}
