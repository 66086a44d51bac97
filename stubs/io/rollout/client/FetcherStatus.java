// Stand-in for the io.rollout.rox SDK's fetch status (the SDK is not served here): where the applied
// configuration came from, or that the fetch failed.
package io.rollout.client;

public enum FetcherStatus {
    AppliedFromEmbedded,
    AppliedFromLocalStorage,
    AppliedFromNetwork,
    ErrorFetchedFailed
}
