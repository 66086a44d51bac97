/*
 * Marker type joining StateFlow and SharedSink; it declares no members of its own.
 */
package flow;

import kotlinx.coroutines.flow.StateFlow;

public interface SharedStateSink extends StateFlow, SharedSink {
}
