package coroutine.states;

import continuations.Continuation2;

/**
 * State operations keyed by a string id; suspending calls take the caller's continuation.
 */
public interface StateService {
	void clearState(String str);

	Object loadState(String str, Continuation2 continuation2);

	Object reloadState(String str, Continuation2 continuation2);

	Object fetchState(Continuation2 continuation2);
}
