/*
 * Resolves an SDK core by instance name from a shared map, under a lock held on that map's owner.
 * A null name is replaced with the default instance key. If no core is registered under the name,
 * it logs a user-facing warning with the call site and returns a no-op core instead of null.
 */
package app.messages;

import app.compose.content.FactoryLambda;

import app.remoteconfig.ConfigValueProvider;

import app.util.ext.EventQueues;

import app.logging.internal.LogAudience;
import app.logging.internal.LogLevel;

import app.sdkcore.SdkCore;

import app.sdkcore.noop.NoopSdkCore;

import app.logging.ext.InternalLogging;

import app.sdk.SdkInstance;

import java.util.LinkedHashMap;

public abstract class SdkCoreRegistry {
    public static final EventQueues registry = new EventQueues(SdkInstance.INSTANCE);

    public static final ConfigValueProvider cache = new ConfigValueProvider(16);

    public static int limit = Integer.MAX_VALUE;

    public static final SdkCore getSdkCore(String name) {
        EventQueues lock = registry;
        SdkCore sdkCore;
        synchronized (lock) {
            // A null name means the default instance, so the default and unnamed lookups resolve
            // to the same entry.
            if (name == null) {
                name = "_dd.sdk_core.default";
            }
            sdkCore = (SdkCore) ((LinkedHashMap) lock.map).get(name);
            if (sdkCore == null) {
                // The captured stack trace goes into the warning so it shows which caller asked
                // for the unknown name.
                Throwable t = new Throwable().fillInStackTrace();
                InternalLogging.log(SdkInstance.INSTANCE, LogLevel.WARN, LogAudience.USER, new FactoryLambda(name, 2, t), null, false, 56);
                // Unknown instance names fall back to a no-op core
                sdkCore = NoopSdkCore.INSTANCE;
            }
        }
        return sdkCore;
    }
}
