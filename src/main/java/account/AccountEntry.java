/*
 * Describes one navigation screen for ScreenEntry consumers and holds no state: each getter
 * returns a fixed answer or delegates, with tags and launch mode taken from LaunchModesKt defaults
 * and the screen built by ScreenContent.newScreen.
 */
package account;

import app.auth.AuthIntentReader;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import entry.ScreenEntry;

import launchmode.LaunchModesKt;

import java.util.HashSet;

import screens.ScreenContent;

public final class AccountEntry implements ScreenEntry {
    @Override
    public final HashSet getTags() {
        return LaunchModesKt.defaultCategories();
    }

    @Override
    public final boolean isModal() {
        return false;
    }

    @Override
    public final Object createScreen() {
        return ScreenContent.newScreen();
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public final boolean isRoot() {
        return false;
    }

    @Override
    public final NavDirectionContext getDirectionContext() {
        // The direction context comes from the shared AuthIntentReader singleton, not from this
        // entry.
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }
}
