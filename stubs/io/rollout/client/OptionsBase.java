// Stand-in for the io.rollout.rox SDK's shared client options (the SDK is not served here): holds the
// fetched-configuration and impression handlers, network options, dynamic property rule, debug flag
// and proxy settings; its Builder keeps the handler and logger that subclass builders set.
package io.rollout.client;

import config.ProxyConfig;
import io.rollout.logging.Logger;
import io.rollout.properties.DynamicPropertyRule;

public class OptionsBase {
    private final ConfigurationFetchedHandler configurationFetchedHandler;
    private final ImpressionHandler impressionHandler;
    private final String roxyURL;
    private final NetworkConfigurationsOptions networkConfigurationsOptions;
    private final DynamicPropertyRule dynamicPropertyRule;
    private final boolean isDebug;
    private ProxyConfig proxyConfig;

    public OptionsBase(ConfigurationFetchedHandler configurationFetchedHandler, ImpressionHandler impressionHandler,
                       String roxyURL, NetworkConfigurationsOptions networkConfigurationsOptions,
                       DynamicPropertyRule dynamicPropertyRule, boolean isDebug) {
        this.configurationFetchedHandler = configurationFetchedHandler;
        this.impressionHandler = impressionHandler;
        this.roxyURL = roxyURL;
        this.networkConfigurationsOptions = networkConfigurationsOptions;
        this.dynamicPropertyRule = dynamicPropertyRule;
        this.isDebug = isDebug;
    }

    public ProxyConfig getProxyConfig() {
        return proxyConfig;
    }

    public void setProxyConfig(ProxyConfig proxyConfig) {
        this.proxyConfig = proxyConfig;
    }

    public static class Builder {
        protected ConfigurationFetchedHandler configurationFetchedHandler;
        protected Logger logger;
    }
}
