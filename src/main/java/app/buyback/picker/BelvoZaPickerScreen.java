/*
 * Navigation request that opens the picker fragment. Its only state is the addToBackStack flag,
 * which drives isRestricted, equality, hashing and the text form. Categories are empty, the launch
 * mode is the default, it never asks for a new task, and it routes through AuthIntentReader's
 * default context.
 */
package app.buyback.picker;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import app.nav.context.NavigationRequest;
import app.nav.market.ArrayCopyBase;
import strings.HashCombiner;
import app.auth.AuthIntentReader;
import launchmode.LaunchModesKt;

import com.jalnerio.features.buyback.identity.ui.picker.BelvoZaPickerFragment;

import java.util.HashSet;

public final class BelvoZaPickerScreen extends ArrayCopyBase implements NavigationRequest {
    public final boolean addToBackStack;

    public BelvoZaPickerScreen(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
    }

    @Override
    public HashSet getCategories() {
        return new HashSet();
    }

    @Override
    public boolean isRestricted() {
        // The restriction answer is exactly the addToBackStack value, so a request built with true
        // reports itself as restricted.
        return addToBackStack;
    }

    @Override
    public Object getPayload() {
        // Each call builds a fresh fragment instance, so repeated calls never share one screen
        // object.
        return new BelvoZaPickerFragment();
    }

    @Override
    public LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public boolean isNewTask() {
        return false;
    }

    @Override
    public NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BelvoZaPickerScreen)) {
            return false;
        }
        BelvoZaPickerScreen that = (BelvoZaPickerScreen) other;
        // Two requests are equal exactly when their flags match, so any two built with true
        // compare equal. hashCode below hashes the same flag, which keeps the two methods
        // consistent.
        return this.addToBackStack == that.addToBackStack;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(addToBackStack);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Picker(addToBackStack=");
        return HashCombiner.appendFlagAndClose(sb, addToBackStack, ")");
    }
}
