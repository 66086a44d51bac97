package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlin.Unit;
import functions.SuspendFunction3;

/**
 * Flow with two behaviours chosen by mode, fixed by whichever constructor ran. Mode 1, a flow
 * collected through an executor, is library code no file builds: it is kept out in
 * LibraryChainedFlow, and this class treats it as an unknown mode.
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
                    Object result = CombineKt.combineInternal(
                            collector,
                            flows,
                            NullSupplier.INSTANCE,
                            new CombineFunction((SuspendFunction3) (SuspendLambda) transform, null),
                            continuation
                    );
                    // Any non-suspended completion is reported as Unit, so the combiner's own
                    // return value is discarded.
                    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
                }
            default:
                throw new IllegalArgumentException("Unknown mode " + mode);
        }
    }
}
