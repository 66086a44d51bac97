/*
 * Carries ActivityFlowRunner.runAndAwait across its suspension points. The runner, params and
 * activity fields keep that method's locals between resumes, and invokeSuspend re-enters
 * runAndAwait with this continuation.
 */
package activity.flow;

import com.google.android.play.core.review.ReviewManager;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.activity.ComponentActivity;

public final class ReviewRequestContinuation extends ContinuationImpl {
    public final ActivityFlowRunner delegate;
    public ActivityFlowRunner runner;
    /** Guess: the runner's `params` local is the ReviewManager from ReviewManagerFactory.create. */
    public ReviewManager params;
    public ComponentActivity activity;
    public Object result;
    public int label;

    public ReviewRequestContinuation(ActivityFlowRunner service, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = service;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so runAndAwait continues from the saved label and
        // fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return delegate.runAndAwait(null, this);
    }
}
