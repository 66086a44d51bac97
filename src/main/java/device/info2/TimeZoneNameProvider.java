/*
 * Reports the default time zone's long display name in US English, so the text doesn't follow the
 * device language, for example Pacific Standard Time.
 */
package device.info2;

import android.content.Context;

import atd.parameter.Parameter;
import atd.strings.StringDecoder;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Provides a time zone name of the device.
 */
public final class TimeZoneNameProvider implements Parameter {

    @Override
    public String getName() {
        return StringDecoder.decode(-129239652605480L);
    }

    @Override
    public String getValue(Context context) {
        final TimeZone timeZone = TimeZone.getDefault();
        // This overload gives the standard-time long name even while daylight saving is in effect.
        return timeZone.getDisplayName(Locale.US);
    }
}
