/*
 * Click event that asks Android to turn Bluetooth on. Its payload is an Intent with the adapter
 * REQUEST_ENABLE action. It has no flags and no clear-top or finish, uses the default launch mode,
 * and takes the shared AuthIntentReader direction.
 */
package bluetooth;

import app.nav.context.LaunchMode;
import app.nav.context.NavDirectionContext;

import app.screen.events.ClickEvent;

import shared.CommonFunctions;

import authentication.AuthIntentReader;

import viewmodel.BaseViewModel;

import android.content.Intent;

import java.util.HashSet;

public final class BluetoothEnableDelegate implements ClickEvent {

   @Override
   public final HashSet getFlags() {
      // A new empty set is returned on each call, so a caller can change it without affecting
      // others.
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
      // A fresh Intent is built on each call rather than shared.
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
