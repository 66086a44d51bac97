package app.launch;

import app.coroutines5.Continuation3;

public final class FetchSuspendState extends Continuation3 {
    public int label;
    public Object res;
    public final LauncherViewModel parent;
    public LauncherViewModel owner;

    public FetchSuspendState(LauncherViewModel parent, Continuation3 continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.res = result;
        // Setting the sign bit marks a resumption, so launchFlow continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.parent.launchFlow(this);
    }
}
