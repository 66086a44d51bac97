/*
 * Three lifecycle hooks that trackers forward start, stop and destroy events to.
 */
package app.network7;

public interface LifecycleCallbacks {
    void onDestroy();

    void onStart();

    void onStop();
}
