/*
 * Declares a single fetch that takes a continuation and returns an object.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation continuation);
}
