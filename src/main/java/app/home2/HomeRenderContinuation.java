package app.home2;

import app.coroutines5.Continuation3;

/**
 * Suspension state for useCase.shouldShow; savedUseCase keeps the receiver across suspension.
 */
public final class HomeRenderContinuation extends Continuation3 {
    public int label;
    public Object result;
    public ShouldShowHomeDynamicBlockUseCase savedUseCase;
    public final ShouldShowHomeDynamicBlockUseCase useCase;

    public HomeRenderContinuation(ShouldShowHomeDynamicBlockUseCase useCase, Continuation3 completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resume so shouldShow reuses this frame.
        this.label = this.label | 0x80000000;
        return useCase.shouldShow(this);
    }
}
