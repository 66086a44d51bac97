// Stand-in for the io.rollout.rox SDK's io.rollout.logging.Logger (the SDK is not served here): the
// logger an app hands to RoxOptions.Builder.withLogger; members as app.remoteconfig.RolloutLogger
// implements them.
package io.rollout.logging;

public interface Logger {
    void debug(String message);

    void debug(String message, Throwable throwable);

    void error(String message);

    void error(String message, Throwable throwable);

    void warn(String message);

    void warn(String message, Throwable throwable);
}
