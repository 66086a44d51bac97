/*
 * Continuation for RendaViaViewModel.generateUrlAndNavigate. On resume it stores the incoming
 * value, sets the top bit of label and re-enters that method with itself.
 */
package app.rendavia;

import app.coroutines5.Continuation3;

public final class ReloadContinuation extends Continuation3 {
    public RendaViaViewModel L$0;
    public Object result;
    public int label;
    public final RendaViaViewModel this$0;

    public ReloadContinuation(RendaViaViewModel viewModel, Continuation3 completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The method's return value is passed back unwrapped, suspension marker included.
        return this.this$0.generateUrlAndNavigate(this);
    }
}
