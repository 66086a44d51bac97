// Stand-in for the io.rollout.rox SDK's proxy settings (the SDK is not served here; the app's copy
// imports it under the lost names config.ProxyConfig and proxy.ProxyConfig). No member is read.
package config;

public class ProxyConfig {
}
