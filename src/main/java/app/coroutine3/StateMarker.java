/*
 * Declares stepping by index and resuming, each taking a continuation.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;

public interface StateMarker {
   Object createStep(int index, Continuation continuation);

   Object continueState(Continuation continuation);
}
