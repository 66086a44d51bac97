/*
 * Suspend-style API extending SessionApi to fetch or submit a payload by string id.
 */
package app.network.api;

import app.download.SessionApi;

import kotlin.coroutines.Continuation;

public interface PayloadApi extends SessionApi {

    public Object fetchPayload(String id, Continuation continuation);

    public Object submit(String id, Continuation $completion);
}
