/*
 * Reports the default time zone's raw UTC offset in whole minutes as a decimal string.
 */
package device.info2;

import android.content.Context;

import atd.parameter.Parameter;
import atd.strings.StringDecoder;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Provides the raw time zone offset of the device in minutes.
 */
public final class TimeZoneOffsetProvider implements Parameter {

    @Override
    public String getName() {
        return StringDecoder.decode(-129132278423080L);
    }

    @Override
    public String getValue(Context context) {
        // The raw offset excludes daylight saving, so the value stays the same all year.
        final int timeOffsetMillis = TimeZone.getDefault().getRawOffset();
        // convert truncates toward zero: 19800000 ms (UTC+5:30) gives 330, and UTC-3 gives -180.
        final long timeOffsetMinutes = TimeUnit.MINUTES.convert(timeOffsetMillis, TimeUnit.MILLISECONDS);

        return String.valueOf(timeOffsetMinutes);
    }
}
