/*
 * ViewModel base that implements StoreOwner and PresenterCallbacks by forwarding most calls to
 * LiveDataUtils helpers with unchanged arguments. The event scope, task launching, and instance
 * save and restore each map to one helper, and every method is final, so subclasses cannot alter
 * this wiring.
 */
package app.ui.model;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.dialog.StoreOwner;
import app.nav.context.EventHandler;
import app.serialization.LiveDataUtils;

import kotlinx.coroutines.CoroutineScope;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseViewModel extends ViewModel implements StoreOwner, PresenterCallbacks {
   @Override
   public final CoroutineScope getEventBus() {
      // Passes this view model to the helper to get the scope on each call.
      return LiveDataUtils.E(this);
   }

   @Override
   public final StateHolderSource getStateHolder() {
      // Always returns null, so callers must cope with no state holder.
      return null;
   }

   @Override
   public final Function1 getValidator() {
      // Creates a fresh KoinModuleBlocks(22) on each call instead of returning a shared one.
      return new KoinModuleBlocks(22);
   }

   @Override
   public final void launchTask(MutableLiveData handle, EventHandler handler, CoroutineContext context) {
      LiveDataUtils.Y(handle, handler, context);
   }

   @Override
   public final void restoreInstance(MutableLiveData handle, Parcelable parcelable) {
      LiveDataUtils.v(handle, parcelable);
   }

   @Override
   public final void saveInstance(MutableLiveData handle, Parcelable parcelable) {
      LiveDataUtils.X(handle, parcelable);
   }
}
