package app.account.deletion;

import com.jalnerio.features.account.accountdeletion.ui.AccountDeletionDialogFragment;

import java.util.HashSet;

import app.auth.AuthIntentReader;
import launchmode.LaunchModesKt;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import entry.FeatureEntry;

public final class AccountDeletionFeature implements FeatureEntry {
    @Override
    public final HashSet getTags() {
        // A new empty set on every call, so callers cannot share or change tags between calls.
        return new HashSet<>();
    }

    @Override
    public final boolean getShouldRestartActivity() {
        return false;
    }

    @Override
    public final Object createFragment() {
        // A new dialog fragment on every call; no instance is reused.
        return new AccountDeletionDialogFragment();
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public final boolean isEnabled() {
        // Always false, so this entry reports itself disabled no matter what the other getters
        // return.
        return false;
    }

    @Override
    public final NavDirectionContext getNavContext() {
        return AuthIntentReader.instance;
    }
}
