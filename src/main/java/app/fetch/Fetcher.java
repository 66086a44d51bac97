package app.fetch;

import coroutine.Continuation2;

/**
 * The continuation parameter lets fetch run as a suspending call.
 */
public interface Fetcher {
    Object fetch(Continuation2 continuation);
}
