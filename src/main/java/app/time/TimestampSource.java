/*
 * Supplies a duration in milliseconds as a long through a single method.
 */
package app.time;

public interface TimestampSource {
    long getDurationMillis();
}
