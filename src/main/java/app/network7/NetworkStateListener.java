package app.network7;

public interface NetworkStateListener {
    /**
     * Receives the new connectivity state; z is true when connected.
     */
    void onConnectivityChanged(boolean z);
}
