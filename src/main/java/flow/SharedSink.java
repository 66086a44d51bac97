/*
 * Joins a ListFlow with a FlowCollector and adds close and a boolean offer, so one object both
 * takes and exposes items.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface SharedSink extends ListFlow, FlowCollector {
    @Override
    Object emit(Object value, Continuation continuation);

    void close();

    boolean offer(Object element);
}
