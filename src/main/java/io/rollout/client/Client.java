/*
 * Coordinates fetching and applying remote flag configuration for one client instance. The
 * constructor wires a shared parser, flag setter, internal flags and the property and experiment
 * extensions together, and setup then runs initial work on a background thread. fetchConfigIfDue
 * throttles requests using internal flags, picks a CDN or API URL and hands the fetch to the
 * configuration fetcher with a callback bound to this client. Results come back through
 * onConfigurationFetched or onFetchError, which manage the push listener and notify the user's
 * handler.
 */
package io.rollout.client;

import app.braze.deferred.CompositeCallback;

import cart.CartCleanupAction;
import config.NotificationChangedListener;

import io.rollout.analytics.Analytics;
import io.rollout.configuration.BUID;
import io.rollout.configuration.Configuration;
import io.rollout.configuration.ConfigurationFetcher;
import io.rollout.configuration.StateSender;
import io.rollout.events.Pubsub;
import io.rollout.exceptions.ExceptionTrigger;
import io.rollout.exceptions.UserSpaceUnhandledErrorInvoker;
import io.rollout.exceptions.UserSpaceUnhandledErrorInvokerImpl;
import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.experiments.TargetGroupsRepository;
import io.rollout.experiments.roxx.ExperimentsExtensions;
import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.flags.FeatureFlagsSetter;
import io.rollout.flags.InternalFlags;
import io.rollout.flags.RoxStringBase;
import io.rollout.logging.Logging;
import io.rollout.networking.HttpClientFactory;
import io.rollout.networking.NotificationListener;
import io.rollout.networking.URLBuilder;
import io.rollout.networking.URLInfo;
import io.rollout.properties.CustomPropertiesRepository;
import io.rollout.properties.DynamicPropertyRule;
import io.rollout.properties.roxx.PropertiesExtensions;
import io.rollout.reporting.DeviceProperties;
import io.rollout.roxx.Parser;
import io.rollout.roxx.ParserImpl;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class Client implements Closeable {

    DeviceProperties deviceProperties;
    Settings settings;
    StateSender stateSender;

    private ConfigurationFetcher configurationFetcher;
    private CustomPropertiesRepository customPropertiesRepository;
    private ConfigurationFetchedHandler configurationFetchedHandler;
    private URLBuilder urlBuilder;
    /**
     * Stays null until setConfiguration stores one; read and written through the static accessors
     * below.
     */
    private Configuration configuration = null;

    private TargetGroupsRepository targetGroupsRepository;
    protected FeatureFlagsRepository featureFlagsRepository;

    /**
     * One parser instance is shared: the flag setter evaluates with it and both extensions
     * register into it.
     */
    private Parser parser;
    private final UserSpaceUnhandledErrorInvoker unhandledErrorInvoker
            = new UserSpaceUnhandledErrorInvokerImpl();
    private Analytics analytics;
    private InternalFlags internalFlags;

    protected FeatureFlagsSetter featureFlagsSetter;

    private PropertiesExtensions propertiesExtensions;
    private ExperimentsExtensions experimentsExtensions;
    private final TargetGroupLinkArchiver targetGroupLinkArchiver;

    /**
     * Starts at 0, so the first throttled fetch always passes, since now minus 0 exceeds any
     * throttle window.
     */
    private long lastFetchTime;
    private final Object fetchTimeLock = new Object(); // guards lastFetchTime
    private final Object pushLock = new Object(); // guards pushListener
    private NotificationListener pushListener;

    private BUID buid;


    public Client(DeviceProperties deviceProperties,
                        BUID buid,
                        Settings settings,
                        ConfigurationFetcher configurationFetcher,
                        FeatureFlagsRepository featureFlagsRepository,
                        CustomPropertiesRepository customPropertiesRepository,
                        ConfigurationFetchedHandler configurationFetchedHandler,
                        TargetGroupLinkArchiver targetGroupLinkArchiver,
                        Pubsub<RoxStringBase> eventListener,
                        ImpressionHandler impressionHandler,
                        Analytics analytics,
                        StateSender stateSender,
                        URLBuilder urlBuilder,
                        DynamicPropertyRule dynamicPropertyRule) {

        this.buid = buid;
        this.deviceProperties = deviceProperties;
        this.settings = settings;
        this.configurationFetcher = configurationFetcher;

        this.stateSender = stateSender;
        this.customPropertiesRepository = customPropertiesRepository;
        this.configurationFetchedHandler = configurationFetchedHandler;
        this.urlBuilder = urlBuilder;

        this.targetGroupsRepository = new TargetGroupsRepository();
        this.featureFlagsRepository = featureFlagsRepository;

        // Parser errors go to the same unhandled-error invoker that the impression notifier and
        // the handler callbacks use.
        this.parser = new ParserImpl(unhandledErrorInvoker);
        this.targetGroupLinkArchiver = targetGroupLinkArchiver;

        this.analytics = analytics;

        // InternalFlags and FeatureFlagsSetter refer to each other, so internalFlags is built
        // first, passed into the impression notifier, and linked back to the setter once the
        // setter exists.
        this.internalFlags = new InternalFlags(this.settings);
        this.featureFlagsSetter = new FeatureFlagsSetter(this.featureFlagsRepository,
                this.parser, eventListener,
                new ImpressionNotifierImpl(impressionHandler,
                this.deviceProperties,
                this.analytics,
                this.internalFlags,
                    customPropertiesRepository,
                    unhandledErrorInvoker));
        this.internalFlags.setFeatureFlagsSetter(featureFlagsSetter);

        this.propertiesExtensions = new PropertiesExtensions(this.parser, this.customPropertiesRepository, dynamicPropertyRule);
        // Property and experiment extensions are both registered on the parser here in the
        // constructor, before setup or any fetch can evaluate flags.
        this.propertiesExtensions.extend();

        this.experimentsExtensions = new ExperimentsExtensions(
                this.parser,
                this.targetGroupsRepository,
                this.targetGroupLinkArchiver,
                this.featureFlagsRepository,
                this.featureFlagsSetter);
        this.experimentsExtensions.extend();
        this.featureFlagsSetter.setForExperiments(new ArrayList<String>());

        this.lastFetchTime = 0L;
    }

    /**
     * Closing only stops push updates; it does not touch the configuration or any fetch already
     * started.
     */
    @Override
    public void close() {
        stopPushUpdates();
    }

    public Future<Void> setup() {
        // The setup action receives this client and runs on a new named thread; callers can wait
        // on the returned Future, whose get rethrows any exception the action threw.
        CartCleanupAction setupTask = new CartCleanupAction(3, this);
        FutureTask<Void> future = new FutureTask<>(setupTask);
        Thread t = new Thread(future, "RO-Client-Setup");
        t.start();

        return future;
    }

    public void fetchCacheOrEmbeddedConfigAtSetup(){
        // The cached result comes back through a CacheFetchCallback bound to this client.
        configurationFetcher.fetchCacheConfiguration(new CacheFetchCallback(this));
    }

    public final void fetchConfigIfDue(boolean isPushUpdate) {
        //kill switch
        long killSwitchInSeconds = this.internalFlags.getNumber(InternalFlags.InternalFlagNames.THROTTLE_IN_SECONDS);

        // The throttle applies only when THROTTLE_IN_SECONDS is positive, and to push-triggered
        // fetches only if THROTTLE_IN_PUSH is also enabled. With 30 seconds and a fetch 10000 ms
        // ago, 10000 < 30000 so this call returns; a call 31000 ms after that fetch proceeds and
        // records the new time.
        if (killSwitchInSeconds > 0 && (!isPushUpdate || this.internalFlags.isEnabled(InternalFlags.InternalFlagNames.THROTTLE_IN_PUSH))) {
            // Check and update happen under one lock so two threads cannot both pass the same
            // window; lastFetchTime changes only when a fetch goes ahead.
            synchronized (this.fetchTimeLock) {
                long now = System.currentTimeMillis();
                long timeFromLastFetchInMillis = now - lastFetchTime;

                if (timeFromLastFetchInMillis < 1000 * killSwitchInSeconds) {
                    Logging.getLogger().debug("Skipping fetch - kill switch");
                    return;
                }
                lastFetchTime = now;
            }
        }

        Map<String, Object> reportingValues = this.urlBuilder.prepareConfigurationParameters();
        // With no config CDN URL in the environment the API URL is used, otherwise the caching
        // URL; both are built from the same reporting values, which are also passed along with the
        // fetch.
        URLInfo url = this.settings.getRolloutEnvironment().getConfigCDNURL() == null ?
                this.urlBuilder.buildForAPI(reportingValues) :
                this.urlBuilder.buildForCaching(reportingValues);

        fetchFromUrl(url, reportingValues);
    }

    /**
     * Reports a failed fetch to the handler with status ErrorFetchedFailed, no signed date and no
     * changes; nothing is sent when no handler is set.
     */
    public final void onFetchError(FetcherError e) {
        if (this.configurationFetchedHandler != null) {
            FetcherResults results = new FetcherResults(FetcherStatus.ErrorFetchedFailed, null, false, e);
            // The cast and the handler call both sit inside this try, so any Throwable from either
            // goes to the unhandled-error invoker instead of propagating to the caller.
            try{
                ((CompositeCallback) this.configurationFetchedHandler).onResult(results);
            } catch (Throwable t) {
                unhandledErrorInvoker.invoke(ExceptionTrigger.ConfigurationFetchedHandler, t);
            }
        }
    }

    /**
     * Does nothing when no listener is open; otherwise closes it and clears the field so a later
     * configuration can open a new one.
     */
    private void stopPushUpdates() {
        synchronized (this.pushLock){
            if (this.pushListener != null){
                Logging.getLogger().debug("Push Updates are set off");
                this.pushListener.close();
                this.pushListener = null;
            }
        }
    }

    public final void onConfigurationFetched(Configuration configuration,
                                             boolean hasChanges,
                                             FetcherStatus fetcherStatus) {
        try {
            // Push handling is skipped entirely when the environment has no push URL.
            if (this.settings.getRolloutEnvironment().getPushURL() != null) {
                if (this.internalFlags.isEnabled(InternalFlags.InternalFlagNames.PUSH_UPDATES)) {
                    synchronized (this.pushLock) {
                        // A listener is created only when none exists or its connection has
                        // closed, so repeated fetches reuse one open connection; each new listener
                        // calls back into this client on "changed" events.
                        if (this.pushListener == null || this.pushListener.isConnectionClosed()) {
                            this.pushListener = null;
                            Logging.getLogger().debug("Push Updates are set on");
                            HttpClientFactory httpClientFactory = new HttpClientFactory(this.settings);
                            this.pushListener = new NotificationListener(
                                    httpClientFactory.pushClient(),
                                    this.settings.getRolloutEnvironment(),
                                    this.settings);
                            this.pushListener.on("changed", new NotificationChangedListener(this));
                        }
                    }
                }else {
                    // A configuration with PUSH_UPDATES off closes any open listener.
                    stopPushUpdates();
                }
            }
        }
        catch (Exception e) {
            // Push setup failures are only logged, so the handler below is still notified.
            Logging.getLogger().warn("Error initializing push notificationListener", e);
        }
        // The handler gets the caller's status and change flag plus the configuration's signed
        // date; errors it throws are routed as in onFetchError.
        if (this.configurationFetchedHandler != null) {
            FetcherResults results = new FetcherResults(fetcherStatus,
                    configuration.getSignedDate(),
                    hasChanges,
                    null);
            try {
                ((CompositeCallback) this.configurationFetchedHandler).onResult(results);
            } catch (Throwable t) {
                unhandledErrorInvoker.invoke(ExceptionTrigger.ConfigurationFetchedHandler, t);
            }
        }
    }

    /**
     * Static accessors give code holding a Client reference access to its private state;
     * setConfiguration returns the value it stored.
     */
    public static TargetGroupsRepository getTargetGroupsRepository(Client client){
        return client.targetGroupsRepository;
    }

    public static Configuration getConfiguration(Client client) {
        return client.configuration;
    }

    public static Configuration setConfiguration(Client client, Configuration configuration) {
        client.configuration = configuration;
        return configuration;
    }

    public static URLBuilder getUrlBuilder(Client client) {
        return client.urlBuilder;
    }

    /**
     * Fetches requested through fetchConfigIfDue end here, each with a FetchCallback carrying this
     * client, the URL and the parameters.
     */
    public final void fetchFromUrl(URLInfo url, Map<String, Object> parameters) {
        this.configurationFetcher.fetch(url, new FetchCallback(this, url, parameters));
    }
}
