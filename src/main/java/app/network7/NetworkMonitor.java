/*
 * Lifecycle-driven monitor type that adds nothing beyond the start, stop and destroy hooks.
 */
package app.network7;

public interface NetworkMonitor extends LifecycleCallbacks {
}
