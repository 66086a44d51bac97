package app.network7;

public interface NetworkStateListener {
    /**
     * Receives the new connectivity state; isConnected is true when connected.
     */
    void onConnectivityChanged(boolean isConnected);
}
