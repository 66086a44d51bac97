/*
 * Wraps a MutableSharedFlow as a SharedFlow that exposes no emit methods. collect and
 * getReplayCache go straight to the source, so collectors see the same emissions and replay as the
 * source itself. fuse goes through SharedFlowKt.fuseSharedFlow with this wrapper, so buffering or
 * context operators build on the read-only view rather than the mutable source.
 */
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class ReadOnlyFlow<T> implements SharedFlow<T>, Flow<T>, FusibleFlow<T> {
    public final MutableSharedFlow<T> source;

    public ReadOnlyFlow(MutableSharedFlow<T> source) {
        this.source = source;
    }

    @Override
    public List<T> getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Flow<T> fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return SharedFlowKt.fuseSharedFlow(this, coroutineContext, i, bufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
