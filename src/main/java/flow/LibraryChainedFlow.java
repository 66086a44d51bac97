package flow;

import java.util.concurrent.Executor;

import coroutines.Continuation;
import executors.ExecutorFunction;
import app.coroutines.intrinsics.CoroutineState;
import kotlin.Unit;

/**
 * The library mode 1 of ChainedFlow (moved out of it, text unchanged): a flow collected through an
 * executor and a wrapper function, which R8 had merged with the combine of two flows. No file
 * builds a ChainedFlow with an executor, so this part is kept out of the build; it names lost
 * library classes (ExecutorFunction, SapiContextInput).
 */
final class LibraryChainedFlow {

    public ChainedFlow(Flow first, Executor executor, ExecutorFunction wrapper) {
        this.mode = 1;
        this.first = first;
        this.second = executor;
        this.transform = wrapper;
    }

    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (mode) {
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
