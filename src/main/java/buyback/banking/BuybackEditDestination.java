/*
 * Navigation request for the buyback banking edit screen whose only state is the addToBackStack
 * flag. Equality, hash and text form all derive from that flag, so two instances with the same
 * flag compare equal; each getPayload call creates a new fragment, and the other members return a
 * default launch mode, the default route context, no categories and false for new task.
 */
package buyback.banking;

import strings.HashCombiner;

import app.nav.market.ArrayCopyBase;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import app.nav.context.NavigationRequest;

import com.jalnerio.features.buyback.banking.ui.edit.BuybackQuabeRioFragment;

import app.auth.AuthIntentReader;

import launchmode.LaunchModesKt;

import java.util.HashSet;

public final class BuybackEditDestination extends ArrayCopyBase implements NavigationRequest {
    public final boolean addToBackStack;

    public BuybackEditDestination(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuybackEditDestination)) {
            return false;
        }
        return this.addToBackStack == ((BuybackEditDestination) obj).addToBackStack;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: two instances built with true both hash to
        // Boolean.hashCode(true).
        return Boolean.hashCode(this.addToBackStack);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendFlagAndClose(new StringBuilder("Edit(addToBackStack="), this.addToBackStack, ")");
    }

    @Override
    public final Object getPayload() {
        // A fresh fragment on every call, so no fragment instance is shared between navigations.
        return new BuybackQuabeRioFragment();
    }

    @Override
    public final HashSet getCategories() {
        // A new empty set each call, so a caller changing it does not affect later requests.
        return new HashSet<>();
    }

    @Override
    public final LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }

    @Override
    public final NavDirectionContext getRouteType() {
        return AuthIntentReader.INSTANCE.getDefaultContext();
    }

    @Override
    public final boolean isNewTask() {
        return false;
    }

    @Override
    public final boolean isRestricted() {
        // Reports the same flag as addToBackStack, for example false for a destination built with
        // false.
        return this.addToBackStack;
    }
}
