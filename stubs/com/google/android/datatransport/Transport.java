// Stand-in for Google's datatransport Transport (transport-api is not served here): schedules an event.
package com.google.android.datatransport;

public interface Transport<T> {
    void schedule(Event<T> event, TransportScheduleCallback callback);
}
