/*
 * Stores the state of a suspended JalmeDexViewModel.loadChat call and calls it again with the
 * owner and itself on resume.
 */
package buyback.funnel.viewmodel;

import app.coroutines5.Continuation3;

public final class LoadContinuation extends Continuation3 {
    public JalmeDexViewModel chatViewModel;
    public Object result;
    public int label;
    public final JalmeDexViewModel owner;

    public LoadContinuation(JalmeDexViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit is set on each resume, so for example label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return JalmeDexViewModel.loadChat(this.owner, this);
    }
}
