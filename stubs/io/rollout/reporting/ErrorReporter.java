// Stand-in for the io.rollout.rox SDK's error reporter (the SDK is not served here): receives the
// SDK's internal errors with a message.
package io.rollout.reporting;

public interface ErrorReporter {
    void report(String message, Throwable error);
}
