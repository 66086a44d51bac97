package activity.flow;

import app.analytics.ActivityLaunchParams;
import app.coroutines.impl.BaseContinuation;

import androidx.activity.ComponentActivity;

/**
 * Saves the runner, params and activity across a suspended runAndAwait call.
 */
public final class ReviewRequestContinuation extends BaseContinuation {
    public final ActivityFlowRunner delegate;
    public ActivityFlowRunner runner;
    public ActivityLaunchParams params;
    public ComponentActivity activity;
    public Object result;
    public int label;

    public ReviewRequestContinuation(ActivityFlowRunner service, BaseContinuation continuation) {
        super(continuation);
        this.delegate = service;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells runAndAwait to resume with this continuation.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null because on resume the fields hold the state.
        return delegate.runAndAwait(null, this);
    }
}
