// Stand-in for the io.rollout.rox SDK's analytics serializer contract (the SDK is not served here):
// rebuilds a value from the JSON bytes it was stored as, as the event and report serializers and the
// queue that reads stored events back use it.
package io.rollout.analytics.serialization;

import org.json.JSONException;

public interface Serializer<T> {
    T fromJson(byte[] bytes) throws JSONException;
}
