/*
 * ComponentProvider that builds a new object on every get from the Context held in contextHolder:
 * id 0 yields a BackendConfig, and any other id yields an EventStore.
 */
package app.transport2;

import android.content.Context;

import app.analytics4.FeatureFlagProvider;
import app.core2.AppModuleProvider;
import app.di.provider.ComponentProvider;
import app.inject.holder.ContextHolder;
import app.transport.storage.EventStore;

public final class BackendProvider implements ComponentProvider {
    public final int id;
    public final ContextHolder contextHolder;

    public BackendProvider(ContextHolder contextHolder, int id) {
        this.id = id;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // The cast assumes contextHolder.value already holds a Context; another type fails
                // here with ClassCastException.
                Context applicationContext = (Context) contextHolder.value;
                // These two instances are passed where BackendConfig expects its two
                // TimestampSource values, in this order.
                FeatureFlagProvider featureFlagProvider = new FeatureFlagProvider(19);
                AppModuleProvider appModuleProvider = new AppModuleProvider(19);
                BackendConfig backendConfig = new BackendConfig(applicationContext, featureFlagProvider, appModuleProvider);
                return backendConfig;
            default:
                Context applicationContext2 = (Context) contextHolder.value;
                int schemaVersion = EventStore.SCHEMA_VERSION;
                // The store gets a fixed name string and EventStore.SCHEMA_VERSION as its version.
                EventStore eventStore = new EventStore(applicationContext2, "com.google.android.datatransport.events", schemaVersion);
                return eventStore;
        }
    }
}
