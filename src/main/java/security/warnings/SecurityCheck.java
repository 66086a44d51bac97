/*
 * Base class for one security check. Subclasses say whether a condition holds for a Context and
 * supply an encoded key, an encoded value and a severity. createWarning decodes the key and value
 * through TextDecoder and builds a j_2 only when the check applies; otherwise it returns null.
 */
package security.warnings;

import android.content.Context;

import atd.codec.TextDecoder;

import com.adyen.threeds2.Warning;
import com.adyen.threeds2.internal.j_2;

abstract class SecurityCheck {

    public SecurityCheck() {}

    public abstract boolean isApplicable(Context context);

    /**
     * Encoded text; getKey decodes it before it is used.
     */
    public abstract String getRawKey();

    public abstract String getRawValue();

    public abstract Warning.Severity getSeverity();

    public final String getKey() {
        return decode(getRawKey());
    }

    public final String getValue() {
        return decode(getRawValue());
    }

    public final j_2 createWarning(Context context) {
        // isApplicable runs first, and the key and value are decoded only when it returns true.
        return isApplicable(context) ? new j_2(getKey(), getValue(), getSeverity()) : null;
    }

    public final String decode(final String warning) {
        return TextDecoder.decode(warning);
    }
}
