package bluetooth;

import app.nav.context.EventHandler;
import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import app.screen.events.ClickEvent;

import shared.CommonFunctions;

import authentication.AuthIntentReader;

import viewmodel.BaseViewModel;

import android.content.Intent;

import java.util.HashSet;

/**
 * Navigation event that opens the system prompt for turning Bluetooth on. It adds no intent flags,
 * does not clear the top of the stack and keeps the current screen.
 */
public final class BluetoothEnableRequest implements ClickEvent, EventHandler {
   public static final BluetoothEnableRequest INSTANCE = new BluetoothEnableRequest();

   @Override
   public final HashSet getFlags() {
      // A new set on every call, so a caller that changes it does not affect later calls.
      return new HashSet();
   }

   @Override
   public final boolean shouldClearTop() {
      return false;
   }

   @Override
   public final Object getData() {
      // the read forces the class to be initialized
      Object viewModel = BaseViewModel.INSTANCE;
      // The returned Intent has no extras, only the standard enable-adapter action.
      return new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
   }

   @Override
   public final LaunchMode getLaunchMode() {
      return CommonFunctions.defaultLaunchMode();
   }

   @Override
   public final boolean shouldFinishCurrent() {
      return false;
   }

   @Override
   public final NavDirectionContext getDirection() {
      return AuthIntentReader.authIntentReader;
   }
}
