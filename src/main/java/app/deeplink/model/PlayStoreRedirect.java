/*
 * Describes a navigation destination that opens the app's Play Store page. It is used through one
 * shared INSTANCE. It uses the default route direction and launch mode, has no categories, does
 * not start a new task and is not restricted. Each call to getPayload or getCategories builds a
 * fresh object, so a caller that changes the returned intent or set affects no other caller.
 */
package app.deeplink.model;

import launchmode.LaunchModesKt;
import app.nav.context.IntentDestination;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import navigation2.AuthIntentReaderKt;
import storelinks.StoreLinks;

import android.content.Intent;
import android.net.Uri;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public final class PlayStoreRedirect extends StoreRedirect implements IntentDestination {

    @NotNull
    public static final PlayStoreRedirect INSTANCE;

    static {
        PlayStoreRedirect redirect = new PlayStoreRedirect();
        INSTANCE = redirect;
    }

    public PlayStoreRedirect() {
        super();
    }

    @Override
    public boolean isNewTask() {
        return false;
    }

    @Override
    public NavDirectionContext getRouteType() {
        return AuthIntentReaderKt.getDefaultDirection();
    }

    @Override
    public LaunchMode getLaunchMode() {
        return LaunchModesKt.defaultLaunchMode();
    }
    @Override
    @NotNull
    public HashSet getCategories() {
        return new HashSet();
    }

    @Override
    @NotNull
    public Object getPayload() {
        Object playStoreConfig = StoreLinks.INSTANCE;
        // ACTION_VIEW with an https store URI lets the system choose a store app or a browser to
        // handle it.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.jalnerio"));
        return intent;
    }

    @Override
    public boolean isRestricted() {
        return false;
    }
}
