package app.account.deletion;

import com.jalnerio.features.account.accountdeletion.ui.AccountDeletionDialogFragment;

import java.util.HashSet;

import app.auth.AuthIntentReader;
import launchmode.LaunchModesKt;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import entry.ServiceEntry;

/**
 * The profile's delete account row (ServiceEntry): opens the account deletion sheet.
 */
public final class AccountDeletionFeature implements ServiceEntry {
    @Override
    public final HashSet getCategories() {
        // A new empty set on every call, so callers cannot share or change tags between calls.
        return new HashSet<>();
    }

    @Override
    public final boolean isNewTask() {
        return false;
    }

    @Override
    public final Object getPayload() {
        // A new dialog fragment on every call; no instance is reused.
        return new AccountDeletionDialogFragment();
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public final boolean isRestricted() {
        // Always false, so this entry is never restricted, whatever the other getters return.
        // Guess: the flag first read here as isEnabled is NavigationRequest's isRestricted (and
        // getShouldRestartActivity its isNewTask); both are false, as in the other destinations.
        return false;
    }

    @Override
    public final NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }
}
