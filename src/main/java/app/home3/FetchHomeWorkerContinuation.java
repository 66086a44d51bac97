/*
 * Continuation for FetchHomeWorker.doWork: when resumed, invokeSuspend stores the delivered value
 * in result, sets the sign bit of label and re-enters doWork with itself, returning whatever
 * doWork returns.
 */
package app.home3;

import com.jalnerio.domain.home.worker.FetchHomeWorker;
import app.coroutines5.Continuation3;

public final class FetchHomeWorkerContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FetchHomeWorker this$0;

    public FetchHomeWorkerContinuation(FetchHomeWorker fetchHomeWorker, Continuation3 continuation) {
        super(continuation);
        this.this$0 = fetchHomeWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
