package settings;

/**
 * Account settings type that the account module binds AccountSettingsImpl to; it declares no members.
 */
public interface AccountSettings {
}
