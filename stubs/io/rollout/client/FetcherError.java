// Stand-in for the io.rollout.rox SDK's fetch error kinds (the SDK is not served here): the values
// ConfigurationFetcher reports.
package io.rollout.client;

public enum FetcherError {
    CorruptedJson,
    NetworkError,
    SignatureVerificationError,
    Unknown
}
