// Stand-in for the io.rollout.rox SDK's environment (the SDK is not served here): the endpoint URLs
// the client reads (no network is used by the stand-ins) and the proxy settings.
package io.rollout.client;

import config.ProxyConfig;

import java.net.URL;

public interface IEnvironment {
    URL getConfigApiURL();

    URL getConfigCDNURL();

    URL sendStateApiURL();

    URL sendStateCDNURL();

    URL getPushURL();

    URL getAnalyticsURL();

    ProxyConfig getProxyConfig();
}
