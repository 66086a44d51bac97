/*
 * Registers and unregisters lifecycle callbacks.
 */
package app.network7;

public interface TargetRegistry {
    void addTarget(LifecycleCallbacks lifecycleCallbacks);

    void removeTarget(LifecycleCallbacks lifecycleCallbacks);
}
