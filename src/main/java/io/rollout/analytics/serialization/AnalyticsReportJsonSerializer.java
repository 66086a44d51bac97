/*
 * Converts an analytics report to and from JSON. The report holds header fields, a time and an
 * event list, and each event is delegated to the injected AnalyticsEventJsonSerializer. Reading
 * builds an AnalyticsReportBase from the four header keys, parses the "events" array in order,
 * then assembles the AnalyticsReport. Writing emits the same keys.
 */
package io.rollout.analytics.serialization;

import io.rollout.analytics.AnalyticsEvent;
import io.rollout.analytics.AnalyticsReport;
import io.rollout.analytics.AnalyticsReportBase;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReportJsonSerializer implements Serializer<AnalyticsReport> {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    private AnalyticsEventJsonSerializer eventJsonSerializer;

    public AnalyticsReportJsonSerializer(AnalyticsEventJsonSerializer eventJsonSerializer) {
        this.eventJsonSerializer = eventJsonSerializer;
    }

    /**
     * Every key is required: a missing "time", header string or "events" array raises
     * JSONException before any report is built.
     */
    public AnalyticsReport fromJson(String json) throws JSONException {
        AnalyticsReportBase.Builder reportBase = new AnalyticsReportBase.Builder();

        JSONObject object = new JSONObject(json);

        long time = object.getLong("time");

        reportBase.withVersion(object.getString("analyticsVersion"));
        reportBase.withSdkVersion(object.getString("sdkVersion"));
        reportBase.withRolloutKey(object.getString("rolloutKey"));
        reportBase.withPlatform(object.getString("platform"));

        AnalyticsReportBase base = reportBase.build();
        List<AnalyticsEvent> events = parseEvents(object.getJSONArray("events"));

        return new AnalyticsReport(base, events, time);
    }

    @Override
    public AnalyticsReport fromJson(byte[] bytes) throws JSONException {
        return fromJson(new String(bytes, UTF_8));
    }

    /**
     * Any failure is rethrown unchanged through sneakyThrow, so a JSONException reaches the caller
     * even though this method declares none.
     */
    public String toJson(AnalyticsReport analyticsReport) {
        try {
            JSONObject json = new JSONObject();

            AnalyticsReportBase base = analyticsReport.getBase();

            json.put("analyticsVersion", base.getAnalyticsVersion());
            json.put("sdkVersion", base.getSdkVersion());
            json.put("platform", base.getPlatform());
            json.put("rolloutKey", base.getRolloutKey());
            json.put("time", analyticsReport.getTime());
            json.put("events", this.serializeEvents(analyticsReport.getEvents()));

            return json.toString();

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each event becomes a JSONObject in list order before the array is built.
     */
    private JSONArray serializeEvents(List<AnalyticsEvent> events) throws JSONException {
        java.util.List<JSONObject> jsonEvents = new ArrayList<>(events.size());

        for (int i = 0; i < events.size(); i++) {
            JSONObject jsonEvent = eventJsonSerializer.toJsonObject(events.get(i));
            jsonEvents.add(jsonEvent);
        }

        return new JSONArray(jsonEvents);
    }

    /**
     * Keeps the array's order; a non-object element makes getJSONObject throw JSONException.
     */
    private List<AnalyticsEvent> parseEvents(JSONArray array) throws JSONException {
        java.util.List<AnalyticsEvent> list = new ArrayList<>(array.length());

        for (int i = 0; i < array.length(); i++) {
            list.add(eventJsonSerializer.fromJson(array.getJSONObject(i)));
        }

        return list;
    }


}
