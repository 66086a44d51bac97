/*
 * Singleton navigation request that opens the system notification settings for this app. The
 * payload is a new Intent on each call. Categories are empty, it is never restricted and never a
 * new task, and it uses the default launch mode and route context.
 */
package app.settings.notification;

import app.auth.AuthIntentReader;
import app.context.ApplicationHolder;
import kotlin.Lazy;
import app.nav.context.EventHandler;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;
import app.nav.context.NavigationRequest;
import launchmode.LaunchModesKt;

import android.app.Application;
import android.content.Intent;

import java.util.HashSet;

public final class NotificationSettingsIntentProvider implements NavigationRequest, EventHandler {
    public static final NotificationSettingsIntentProvider INSTANCE = new NotificationSettingsIntentProvider();

    @Override
    public HashSet getCategories() {
        return new HashSet();
    }

    @Override
    public boolean isRestricted() {
        return false;
    }

    @Override
    public Object getPayload() {
        Application app = (Application) ((Lazy) ApplicationHolder.provider).getValue();
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a non-activity
        // context, such as the Application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The settings screen reads this extra to choose whose notifications to show; here it is
        // the package of the application taken from the lazy holder.
        intent.putExtra("android.provider.extra.APP_PACKAGE", app.getPackageName());
        return intent;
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
}
