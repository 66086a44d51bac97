// Stand-in for Google's datatransport TransportScheduleCallback (transport-api is not served here).
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
