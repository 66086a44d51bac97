/*
 * Resume object for JalmeDexViewModel.updateNoTipsVisibility. It records the resume value, sets
 * the sign bit of state and calls that method again with itself.
 */
package app.screen.base3;

import app.coroutines5.Continuation3;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadContinuation extends Continuation3 {
    public final JalmeDexViewModel owner;
    public Object result;
    /**
     * Slot for a MutableStateFlow that stays with this continuation between suspension and resume.
     */
    public MutableStateFlow step;
    public int state;

    public LoadContinuation(JalmeDexViewModel exchangeViewModel, Continuation3 continuation3) {
        super(continuation3);
        this.owner = exchangeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resume so the call continues where it stopped.
        this.state |= Integer.MIN_VALUE;
        // Whatever comes back, a result or the suspension marker, is returned to the caller
        // unchanged.
        return this.owner.updateNoTipsVisibility(0, this);
    }
}
