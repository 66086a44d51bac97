/*
 * Keeps the suspended state of LauncherViewModel.openDeepLink. On resumption it stores the result,
 * flags label, and calls openDeepLink again with itself so that the call picks up where it
 * stopped.
 */
package app.launch;

import app.coroutines5.Continuation3;

public final class LoadSuspendState extends Continuation3 {
    public int label;
    public Object res;
    public final LauncherViewModel parent;
    public LauncherViewModel owner;

    public LoadSuspendState(LauncherViewModel parent, Continuation3 continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.res = result;
        this.label |= Integer.MIN_VALUE;
        return this.parent.openDeepLink(null, this);
    }
}
