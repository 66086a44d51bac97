/*
 * Converts impression events to and from UTF-8 JSON bytes. Decoding goes bytes, then String, then
 * JSONObject, and finally through ImpressionEvent.Builder; encoding follows the reverse path.
 */
package io.rollout.analytics.serialization;

import io.rollout.analytics.AnalyticsEvent;
import io.rollout.analytics.ImpressionEvent;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEventJsonSerializer implements Serializer<AnalyticsEvent> {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * getLong and getString throw JSONException when a key is missing, and Builder.build then
     * re-checks for nulls. A stored time of 0 comes back as the current time.
     */
    public AnalyticsEvent fromJson(JSONObject object) throws JSONException {
        ImpressionEvent.Builder builder = new ImpressionEvent.Builder();
        builder.withTime(object.getLong("time"));
        builder.withDistinctId(object.getString("distinctId"));
        builder.withFlag(object.getString("flag"));
        builder.withValue(object.getString("value"));

        return builder.build();
    }

    public AnalyticsEvent fromJson(String json) throws JSONException {
        return fromJson(new JSONObject(json));
    }

    @Override
    public AnalyticsEvent fromJson(byte[] bytes) throws JSONException {
        return fromJson(new String(bytes, UTF_8));
    }

    public byte[] toBytes(AnalyticsEvent event) throws JSONException {
        return toJson(event).getBytes(UTF_8);
    }

    public String toJson(AnalyticsEvent analyticsEvent) throws JSONException {
        return toJsonObject(analyticsEvent).toString();
    }

    /**
     * The cast means any AnalyticsEvent that is not an ImpressionEvent fails with
     * ClassCastException. The written "type" key is ignored when reading.
     */
    public JSONObject toJsonObject(AnalyticsEvent event) throws JSONException {
        JSONObject json = new JSONObject();

        ImpressionEvent impressionEvent = (ImpressionEvent) event;

        json.put("time", impressionEvent.getTime());
        json.put("flag", impressionEvent.getFlag());
        json.put("value", impressionEvent.getValue());
        json.put("distinctId", impressionEvent.getDistinctId());
        json.put("type", impressionEvent.getType());

        return json;
    }
}
