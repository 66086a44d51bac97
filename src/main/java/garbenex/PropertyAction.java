/*
 * Privileged action that reads one property chosen by which: 0 reads a security property, 1 the
 * system property of the same name, and any other value the line separator.
 */
package garbenex;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PropertyAction implements PrivilegedAction {

    public final int which;

    public PropertyAction(int i) {
        this.which = i;
    }

    @Override
    public final Object run() {
        int i = this.which;
        if (i == 0) {
            return Security.getProperty("org.bouncycastle.asn1.allow_unsafe_integer");
        }
        // Every value other than 0 and 1, such as 2, falls through to the line separator.
        if (i != 1) {
            return System.getProperty("line.separator");
        }
        return System.getProperty("org.bouncycastle.asn1.allow_unsafe_integer");
    }
}
