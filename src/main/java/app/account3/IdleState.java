/*
 * Shared AccountSettings object built once at class load, reachable through INSTANCE.
 */
package app.account3;

public final class IdleState extends app.account3.AccountSettings {
    public static final app.account3.IdleState INSTANCE;

    static {
        app.account3.IdleState instance = new app.account3.IdleState();
        INSTANCE = instance;
    }
}
