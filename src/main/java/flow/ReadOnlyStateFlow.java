/*
 * Wraps a MutableStateFlow so callers get getValue, the replay cache and collect but no setter,
 * and lets fuse return the view unchanged when the requested buffering adds nothing.
 */
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Read-only state-flow view of a MutableStateFlow; every read goes to the source.
 */
public final class ReadOnlyStateFlow<T> implements StateFlow<T>, Flow<T>, FusibleFlow<T> {
    public final MutableStateFlow<T> source;

    public ReadOnlyStateFlow(MutableStateFlow<T> source) {
        this.source = source;
    }

    @Override
    public List<T> getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Flow<T> fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        boolean z = false;
        // Capacity 0 or 1, or the special value -2, combined with DROP_OLDEST, is treated as
        // already satisfied by the state flow, so the view itself is returned. For example,
        // capacity 1 with DROP_OLDEST returns this, while capacity 1 with SUSPEND or capacity 2
        // with DROP_OLDEST goes to fuseSharedFlow.
        if ((capacity >= 0 && capacity < 2) || capacity == -2) {
            z = true;
        }
        if (z && bufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }

        return SharedFlowKt.fuseSharedFlow(this, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collection is delegated to the source, so collectors receive its updates and current
        // value directly.
        return source.collect(collector, continuation);
    }

    @Override
    public T getValue() {
        return source.getValue();
    }
}
