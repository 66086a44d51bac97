package flow;

import java.util.List;

import channels.BufferOverflow;
import coroutines.Continuation;
import internal.FusableFlow;
import kotlin.coroutines.CoroutineContext;

/**
 * Read-only state-flow view; every read casts the source to MutableStateFlow, so any other
 * SharedStateSink throws ClassCastException.
 */
public final class ReadOnlyStateFlow implements StateFlow, Flow, FusableFlow {
    public final SharedStateSink source;

    public ReadOnlyStateFlow(SharedStateSink source) {
        this.source = source;
    }

    @Override
    public List getItems() {
        return ((MutableStateFlow) source).getItems();
    }

    @Override
    public Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        boolean z = false;
        // Capacities 0, 1 and -2 are accepted unchanged.
        if ((i >= 0 && i < 2) || i == -2) {
            z = true;
        }
        // With one of those capacities and DROP_OLDEST this view is returned as is; any other
        // combination produces a fused flow.
        if (z && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }

        return FlowBuilders.fuseFlow(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return ((MutableStateFlow) source).collect(collector, continuation);
    }

    @Override
    public Object getValue() {
        return ((MutableStateFlow) source).getValue();
    }
}
