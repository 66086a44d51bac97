/*
 * One process-wide concurrent map from package name to version key, filled by
 * UiModeSignature.obtain.
 */
package signature;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SignatureCache {

    public static final ConcurrentHashMap signatureMap = new ConcurrentHashMap<>();
}
