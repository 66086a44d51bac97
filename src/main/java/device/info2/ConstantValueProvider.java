/*
 * Exposes a parameter whose name and value are both fixed decoded strings; the Context is ignored.
 */
package device.info2;

import android.content.Context;

import atd.parameter.Parameter;
import atd.strings.StringDecoder;

public final class ConstantValueProvider implements Parameter {

    @Override
    public String getValue(Context context) {
        return StringDecoder.decode(-129699214106152L);
    }

    @Override
    public String getName() {
        return StringDecoder.decode(-125408541777448L);
    }
}
