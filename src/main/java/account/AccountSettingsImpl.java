/*
 * Empty AccountSettings implementation that adds no members of its own.
 */
package account;

import settings.AccountSettings;

public final class AccountSettingsImpl implements AccountSettings {
}
