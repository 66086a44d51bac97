// Stand-in for the io.rollout.rox SDK's evaluation context (the SDK is not served here): the values
// custom properties and flag expressions are evaluated against, looked up by key.
package io.rollout.context;

public interface Context {
    Object get(String key);
}
