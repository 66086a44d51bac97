/*
 * Reports the device advertising ID as a named parameter, reading it through AdvertisingIdReader.
 */
package device.info2;

import android.content.Context;

import advertising.AdvertisingIdReader;

import atd.parameter.Parameter;
import atd.parameter.ParameterException;
import atd.strings.StringDecoder;

/**
 * Provider of advertising ID.
 */
public final class AdvertisingIdProvider implements Parameter {

    @Override
    public String getName() {
        return StringDecoder.decode(-123514461199912L);
    }

    @Override
    public String getValue(Context context) throws ParameterException {
        // Any Throwable, errors included, becomes one ParameterException marked unsupported with
        // the cause attached, so callers handle a single failure type.
        try {
            return AdvertisingIdReader.read(context).id;
        } catch (Throwable e) {
            throw new ParameterException(ParameterException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, e);
        }
    }
}
