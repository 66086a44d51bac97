/*
 * Single shared click event and handler that requests Bluetooth enabling through a REQUEST_ENABLE
 * Intent. It has empty categories, is neither a new task nor restricted, and uses the default
 * launch mode.
 */
package bluetooth;

import app.nav.context.EventHandler;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import app.screen.events.ClickEvent;

import launchmode.LaunchModesKt;

import app.auth.AuthIntentReader;

import android.content.Intent;

import java.util.HashSet;

public final class BluetoothEnableRequest implements ClickEvent, EventHandler {
   public static final BluetoothEnableRequest INSTANCE = new BluetoothEnableRequest();

   @Override
   public final HashSet getCategories() {
      return new HashSet();
   }

   @Override
   public final boolean isNewTask() {
      return false;
   }

   @Override
   public final Object getPayload() {
      // A new Intent is made per call, so extras added by one caller don't leak to another.
      return new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
   }

   @Override
   public final LaunchMode getLaunchMode() {
      return LaunchModesKt.defaultLaunchMode();
   }

   @Override
   public final boolean isRestricted() {
      return false;
   }

   @Override
   public final NavDirectionContext getRouteType() {
      // The route type is read from AuthIntentReader's default context on every call.
      return AuthIntentReader.INSTANCE.getDefaultContext();
   }
}
