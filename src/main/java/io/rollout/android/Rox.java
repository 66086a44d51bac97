package io.rollout.android;

import app.analytics.CoreRunnable;

import listeners.LifecycleListener;

import markers.Marker;

import android.app.Application;

import io.rollout.android.client.ApplicationLifecycleHandler;
import io.rollout.android.client.RoxOptions;
import io.rollout.android.reporting.AndroidDeviceProperties;
import io.rollout.client.Core;
import io.rollout.client.CoreState;
import io.rollout.configuration.EmbeddedCacheConfiguration;
import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.flags.FlagFreezeManager;
import io.rollout.flags.FlagFreezeManagerImpl;
import io.rollout.flags.FlagOverrides;
import io.rollout.flags.FlagOverridesImpl;
import io.rollout.flags.FlagOverridesSerializer;
import io.rollout.flags.RoxStringBase;
import io.rollout.io.FileStorageEntryFactory;
import io.rollout.io.InMemoryStorageEntry;
import io.rollout.io.Storage;
import io.rollout.io.StorageEntry;
import io.rollout.io.StorageEntryFactory;
import io.rollout.io.StorageImpl;
import io.rollout.networking.Response;

import listeners.SetupListenerAdapter;

import java.util.Collection;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * The Rox class is an encapsulation of a Rox container instance.
 * Rox is configured using the {@link Rox#setup(Application, String, RoxOptions) setup}
 * method
 */


public abstract class Rox {


    /**
     * These static defaults exist before setup, so getFreezeManager never returns null. Until
     * setup replaces them, overrides are kept only in memory and freeze options are null.
     */
    private static FlagFreezeManager freezeManager = new FlagFreezeManagerImpl(Core.getFeatureFlagsRepository(), Core.getVariantsPubsub(), null);
    private static FlagOverrides flagOverrides = new FlagOverridesImpl(Core.getFeatureFlagsRepository(), Core.getVariantsPubsub(),
            new InMemoryStorageEntry<>(), freezeManager);

    private static ApplicationLifecycleHandler registeredLifecycleHandler;

    /**
     * @return the flag freeze manager.
     */
    public static FlagFreezeManager getFreezeManager() {
        return freezeManager;
    }

    public static Collection<RoxStringBase> getFlags() {
        return Core.getFeatureFlagsRepository().getFlagsForNamespace(null);
    }

    /**
     * Register Rox binding
     *
     * @param namespace Namespace for flag binding
     * @param container Container of flags to register
     * @see Marker
     */
    public static void register(String namespace, Marker container) {
        Core.register(namespace, container);
    }


    public static void setCustomBooleanProperty(String name, boolean value) {
        Core.setCustomBooleanProperty(name, value);
    }

    public static void setCustomStringProperty(String name, String value) {
        Core.setCustomStringProperty(name, value);
    }

    /**
     * Sets up Rox to work with the provided API key, options and application context.
     *
     * @param application The application context to use. This will be used to introspect meta-data, as well
     *                    as to provide device specific properties.
     * @param roxKey      The API key; if null, the "rox.apiKey" meta-data value is used.
     * @param options     The options to use; if null, silent defaults are used.
     * @return A Future that will contain a {@link CoreState} that indicates
     * whether setup was successful. Note that the actual work is done asynchronously,
     * so the method might
     * return while the operation is still being run.
     */
    public static Future<CoreState> setup(Application application, String roxKey, RoxOptions options) {

        AndroidSettings settings;
        StorageEntryFactory fileStorageFactory;
        byte[] embeddedConfigurationCache;
        StorageEntry<Response> configurationEntry;
        EmbeddedCacheConfiguration cacheConfiguration = null;
        Storage storage;
        AndroidDeviceProperties properties;
        TargetGroupLinkArchiver targetGroupLinkArchiver;

        // Null options become silent defaults so that the later option getters have an object to
        // call.
        if (options == null) {
            options = new RoxOptions.Builder()
                    .withVerboseLevel(RoxOptions.VerboseLevel.VERBOSE_LEVEL_SILENT)
                    .build();
        }

        options.getProxyConfig();
        settings = new AndroidSettings(application, roxKey, null);
        // When there is no key from the argument or the manifest, setup returns before touching
        // storage or Core.
        if (settings.getRoxKey() == null) {
            FutureTask<CoreState> noKeyTask = new FutureTask<>(new CoreRunnable(1), CoreState.Initial);
            noKeyTask.run();
            return noKeyTask;
        }


        String cachePath = settings.getWritableCachePath();
        fileStorageFactory = new FileStorageEntryFactory(cachePath);
        storage = new StorageImpl(fileStorageFactory);
        properties = new AndroidDeviceProperties(settings.getRoxKey(), application, options);

        targetGroupLinkArchiver = new TargetGroupLinkArchiver(storage.getTargetGroupStorage());

        // The embedded configuration is optional. Without it, cacheConfiguration stays null and
        // Core.setup receives null.
        final ApplicationBuildConfig applicationBuildConfig = new ApplicationBuildConfig(application.getApplicationContext());
        embeddedConfigurationCache = applicationBuildConfig.getEmbeddedConfiguration();
        if (embeddedConfigurationCache != null) {
            configurationEntry = storage.getConfigurationStorage();
            cacheConfiguration = new EmbeddedCacheConfiguration(embeddedConfigurationCache, configurationEntry);
        }


        // Rebuilt here because the freeze setting comes from options. This must come before
        // flagOverrides, which takes this freezeManager.
        freezeManager = new FlagFreezeManagerImpl(Core.getFeatureFlagsRepository(), Core.getVariantsPubsub(), options.getFreeze());

        // From this point, overrides persist in the cache directory under the entry
        // "io.rollout.overrides"/"values".
        flagOverrides = new FlagOverridesImpl(
                Core.getFeatureFlagsRepository(),
                Core.getVariantsPubsub(),
                fileStorageFactory.createEntry("io.rollout.overrides", "values", new FlagOverridesSerializer()),
                freezeManager);

        // Core.setup does the work asynchronously. The returned future reports the resulting
        // CoreState.
        Future<CoreState> readinessFuture = Core.setup(settings, options, properties, storage, targetGroupLinkArchiver, cacheConfiguration, new SetupListenerAdapter());

        LifecycleListener lifecycleListener = new LifecycleListener();
        ApplicationLifecycleHandler applicationLifecycleHandler = new ApplicationLifecycleHandler(lifecycleListener);
        // Registers the lifecycle handler with the application, replacing any earlier one.
        if (registeredLifecycleHandler != null) {
            application.unregisterActivityLifecycleCallbacks(registeredLifecycleHandler);
            application.unregisterComponentCallbacks(registeredLifecycleHandler);
        }
        registeredLifecycleHandler = applicationLifecycleHandler;
        application.registerActivityLifecycleCallbacks(applicationLifecycleHandler);
        application.registerComponentCallbacks(applicationLifecycleHandler);


        return readinessFuture;
    }
}
