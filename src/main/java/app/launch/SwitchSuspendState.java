/*
 * Applies the same resume pattern to LauncherViewModel.handleInitialFetch. The result goes to res,
 * label gets its sign bit, and handleInitialFetch is re-entered with this object to continue from
 * its saved step.
 */
package app.launch;

import kotlin.coroutines.Continuation;
import app.coroutines5.Continuation3;

public final class SwitchSuspendState extends Continuation3 {
    public int label;
    public Object res;
    public final LauncherViewModel parent;
    public LauncherViewModel owner;

    public SwitchSuspendState(LauncherViewModel parent, Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.res = result;
        this.label |= Integer.MIN_VALUE;
        return this.parent.handleInitialFetch(null, this);
    }
}
