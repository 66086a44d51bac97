/*
 * AccountSettings instance created a single time at class initialization and held in INSTANCE.
 */
package app.account3;

public final class LoadingState extends app.account3.AccountSettings {
    public static final app.account3.LoadingState INSTANCE;

    static {
        app.account3.LoadingState instance = new app.account3.LoadingState();
        INSTANCE = instance;
    }
}
