/*
 * One shared AccountSettings instance, created in the static initializer and exposed as INSTANCE.
 */
package app.account3;

public final class FailedState extends app.account3.AccountSettings {
    public static final app.account3.FailedState INSTANCE;

    static {
        app.account3.FailedState instance = new app.account3.FailedState();
        INSTANCE = instance;
    }
}
