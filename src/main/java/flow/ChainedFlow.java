package flow;

import java.util.concurrent.Executor;

import app.coroutines5.SuspendLambda;
import coroutines.Continuation;
import executors.ExecutorFunction;
import functions.FunctionBase;
import internal.Combiner;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.Unit;
import functions.SuspendFunction3;

/**
 * Flow with two behaviours chosen by mode, fixed by whichever constructor ran.
 */
public final class ChainedFlow implements Flow {
    // 0 combines two flows, 1 collects through an executor
    public final int mode;
    public final Flow first;
    public final Object second;
    public final FunctionBase transform;

    public ChainedFlow(Flow first, Flow second, SuspendFunction3 transform) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        // The cast requires the transform to also be a SuspendLambda, otherwise construction
        // throws ClassCastException.
        this.transform = (SuspendLambda) transform;
    }

    public ChainedFlow(Flow first, Executor executor, ExecutorFunction wrapper) {
        this.mode = 1;
        this.first = first;
        this.second = executor;
        this.transform = wrapper;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow first = this.first;
        FunctionBase transform = this.transform;
        Object second = this.second;
        switch (mode) {
            case 0:
                {
                    // Mode 0 requires second to be a Flow, which only the first constructor
                    // guarantees.
                    Flow[] flows = {first, (Flow) second};
                    Object result = Combiner.combineInternal(
                            collector,
                            continuation,
                            NullSupplier.INSTANCE,
                            new CombineFunction((SuspendFunction3) (SuspendLambda) transform, null),
                            flows
                    );
                    // Any non-suspended completion is reported as Unit, so the combiner's own
                    // return value is discarded.
                    return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
            default:
                {
                    // Mode 1 wraps the collector so each value goes through the executor and
                    // wrapper before reaching the downstream collector.
                    Object result = first.collect(new SapiContextInput(collector, (Executor) second, (ExecutorFunction) transform, 7), continuation);
                    return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                }
        }
    }
}
