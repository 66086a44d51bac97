/*
 * Stores the state of a suspended JalmeDexViewModel.observeChat call and calls it again with the
 * owner and itself on resume.
 */
package buyback.funnel.viewmodel;

import app.coroutines5.Continuation3;

public final class ObserveContinuation extends Continuation3 {
    public JalmeDexViewModel chatViewModel;
    public Object result;
    public int label;
    public final JalmeDexViewModel owner;

    public ObserveContinuation(JalmeDexViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the top bit is idempotent, so for example label 3 always becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return JalmeDexViewModel.observeChat(this.owner, this);
    }
}
