/*
 * Marks whether config sync is Initialized or Updated; the constants carry no data.
 */
package app.state10;

public enum ConfigSyncState {
    Initialized,
    Updated
}
