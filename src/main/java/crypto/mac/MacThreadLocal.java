/*
 * Gives each thread its own Mac, created on that thread's first get() from the algorithm name and
 * key held in the shared MacParams.
 */
package crypto.mac;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import crypto.params.MacParams;

public final class MacThreadLocal extends ThreadLocal {
    public final MacParams spec;

    public MacThreadLocal(MacParams spec) {
        this.spec = spec;
    }

    @Override
    public final Object initialValue() {
        MacParams spec = this.spec;
        // Checked security failures, such as an unknown algorithm or an unusable key, are rethrown
        // unchecked because initialValue cannot declare them.
        try {
            Mac mac = (Mac) CryptoProviders.MAC.getInstance((String) spec.algorithm);
            mac.init((SecretKeySpec) spec.keySpec);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
