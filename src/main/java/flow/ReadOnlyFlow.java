package flow;

import java.util.List;

import channels.BufferOverflow;
import coroutines.Continuation;
import internal.FusableFlow;
import kotlin.coroutines.CoroutineContext;

/**
 * Read-only view that hides the sink's write methods; reads and collection go straight to the
 * source.
 */
public final class ReadOnlyFlow implements ListFlow, Flow, FusableFlow {
    public final SharedSink source;

    public ReadOnlyFlow(SharedSink source) {
        this.source = source;
    }

    @Override
    public List getItems() {
        return source.getItems();
    }

    @Override
    public Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Fusion always produces a new fused flow, because this view does not absorb buffer
        // changes itself.
        return FlowBuilders.fuseFlow(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
