package app.home2;

import app.coroutines5.Continuation3;

/**
 * Suspension state for step.fetchAndSave; savedStep keeps the receiver across the suspension.
 */
public final class HomeStepContinuation extends Continuation3 {
    public int label;
    public Object result;
    public FetchAndSaveRecommendations savedStep;
    public final FetchAndSaveRecommendations step;

    public HomeStepContinuation(FetchAndSaveRecommendations step, Continuation3 completion) {
        super(completion);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resume so fetchAndSave reuses this frame.
        this.label = this.label | 0x80000000;
        return step.fetchAndSave(null, this);
    }
}
