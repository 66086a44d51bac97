/*
 * Creates each named Backend at most once and caches it in a HashMap; names resolve to a
 * CctBackendFactory through a FactoryProvider, and the shared BackendConfig supplies the context
 * and clocks.
 */
package app.transport2;

import android.content.Context;

import app.time.TimestampSource;
import app.util.ext.FactoryProvider;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends = new HashMap();
    public final FactoryProvider factoryProvider;
    public final BackendConfig config;

    public BackendRegistry(Context context, BackendConfig backendConfig) {
        FactoryProvider factoryProvider = new FactoryProvider(context, 3);
        this.factoryProvider = factoryProvider;
        this.config = backendConfig;
    }

    /**
     * Synchronized, so two threads asking for the same uncached name cannot each build and store a
     * backend.
     */
    public final synchronized Backend getBackend(String str) {
        if (this.backends.containsKey(str)) {
            return (Backend) this.backends.get(str);
        }
        CctBackendFactory factory = this.factoryProvider.getFactory(str);
        // An unknown name returns null without caching, so a later call looks it up again.
        if (factory == null) {
            return null;
        }
        BackendConfig backendConfig = this.config;
        TimestampSource timestampSource = backendConfig.wallClock;
        TimestampSource timestampSource2 = backendConfig.monotonicClock;
        CreationContext create = BackendFactory.create(backendConfig.applicationContext, timestampSource, timestampSource2, str);
        Backend create2 = factory.create(create);
        // Whatever factory.create returns is stored, even null, and later calls get that cached
        // value back.
        this.backends.put(str, create2);
        return create2;
    }
}
