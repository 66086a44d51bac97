/*
 * Reports the screen size in pixels from the resources' DisplayMetrics as one string, with the
 * width first.
 */
package device.info2;

import android.content.Context;
import android.util.DisplayMetrics;

import atd.parameter.Parameter;
import atd.strings.StringDecoder;

/**
 * Device screen metrics provider.
 *
 * <p>Contain display height and width in pixels values.
 */
public final class DisplayMetricsProvider implements Parameter {

    @Override
    public String getName() {
        return StringDecoder.decode(-129733573844520L);
    }

    @Override
    public String getValue(Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height are joined by a decoded separator; for a 1080 by 2400 screen the value
        // is 1080, then the separator, then 2400.
        return metrics.widthPixels + StringDecoder.decode(-129712099008040L) + metrics.heightPixels;
    }
}
