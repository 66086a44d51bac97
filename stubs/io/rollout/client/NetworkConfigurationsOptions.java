// Stand-in for the io.rollout.rox SDK's network options (the SDK is not served here); the app only
// passes it through the options.
package io.rollout.client;

public class NetworkConfigurationsOptions {
}
