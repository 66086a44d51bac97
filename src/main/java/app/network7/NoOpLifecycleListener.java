/*
 * NetworkMonitor whose start, stop and destroy hooks all return without doing anything.
 */
package app.network7;

public final class NoOpLifecycleListener implements NetworkMonitor {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
