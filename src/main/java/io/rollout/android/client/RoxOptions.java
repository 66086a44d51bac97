/*
 * Holds Android client settings on top of OptionsBase: a freeze mode, a verbose level, a platform
 * name and an app version, plus the handlers and rules passed up to the base class. Constructing
 * it also installs the logger used through Logging, so options are created before logging is
 * relied on. The nested Builder collects values through chained with... calls and hands them to
 * the constructor in build.
 */
package io.rollout.android.client;

import config.ProxyConfig;

import io.rollout.android.AndroidLogger;
import io.rollout.client.ConfigurationFetchedHandler;
import io.rollout.client.ImpressionHandler;
import io.rollout.client.NetworkConfigurationsOptions;
import io.rollout.client.OptionsBase;
import io.rollout.flags.Freeze;
import io.rollout.logging.Logger;
import io.rollout.logging.Logging;
import io.rollout.properties.DynamicPropertyRule;

public class RoxOptions extends OptionsBase {

    private final String platform;
    private String version;

    /**
     * Controls the output of the AndroidLogger installed when no external logger is given; the
     * builder starts at VERBOSE_LEVEL_SILENT.
     */
    public enum VerboseLevel {
        VERBOSE_LEVEL_SILENT,
        VERBOSE_LEVEL_DEBUG
    }

    private Freeze freeze;
    private VerboseLevel verboseLevel;

    public RoxOptions(VerboseLevel verboseLevel,
                         ConfigurationFetchedHandler configurationFetchedHandler,
                         Logger externalLogger,
                         Freeze freeze,
                         ImpressionHandler impressionHandler,
                         String platform,
                         String version,
                         NetworkConfigurationsOptions networkConfigurationsOptions,
                         DynamicPropertyRule dynamicPropertyRule,
                         ProxyConfig proxyConfig,
                         boolean isDebug) {
        // The base class receives the fetched-configuration and impression handlers, network
        // options, dynamic property rule and debug flag; the proxy config is applied right after
        // through the inherited setter.
        super(configurationFetchedHandler, impressionHandler, null, networkConfigurationsOptions, dynamicPropertyRule, isDebug);
        setProxyConfig(proxyConfig);
        this.freeze = freeze;
        this.verboseLevel = verboseLevel;

        // The logger is installed through the static Logging.setLogger, so building options also
        // configures logging: a caller-supplied logger wins, otherwise an AndroidLogger driven by
        // verboseLevel is used.
        if (externalLogger != null) {
            Logging.setLogger(externalLogger);
        } else {
            Logging.setLogger(new AndroidLogger(verboseLevel));
        }

        this.platform = platform;
        this.version = version;
    }

    public Freeze getFreeze() {
        return freeze;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Each with... setter returns the same Builder for chaining; values not set keep the defaults
     * below (silent verbosity, null freeze, null version).
     */
    public static class Builder extends OptionsBase.Builder {

        private VerboseLevel verboseLevel = VerboseLevel.VERBOSE_LEVEL_SILENT;
        private Freeze freeze = null;
        private String platform;
        private String version;
        private DynamicPropertyRule rule;
        private boolean isDebug;

        /**
         * Impression handler, network options and proxy config are passed as null; the
         * configuration-fetched handler and logger come from fields inherited from
         * OptionsBase.Builder.
         */
        public RoxOptions build() {
            return new RoxOptions(
                    verboseLevel,
                    configurationFetchedHandler,
                    logger,
                    freeze,
                    null,
                    platform,
                    version,
                    null,
                    rule,
                    null,
                    isDebug);
        }

        public Builder withConfigurationFetchedHandler(ConfigurationFetchedHandler configurationFetchedHandler) {
            this.configurationFetchedHandler = configurationFetchedHandler;
            return this;
        }

        public Builder withFreeze(Freeze freeze) {
            this.freeze = freeze;
            return this;
        }

        public Builder withLogger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder withVerboseLevel(VerboseLevel verboseLevel) {
            this.verboseLevel = verboseLevel;
            return this;
        }

        public Builder withVersion(String version) {
            this.version = version;

            return this;
        }
    }
}
