package app.coroutine3;

import app.legal.LegalUrlLoader;
import kotlin.coroutines.Continuation;

/**
 * A resumable step keyed by index that can continue from a saved continuation.
 */
public interface StateMarker {
   Object createStep(int index, LegalUrlLoader loader);

   Object continueState(Continuation continuation);
}
