package app.payment.issuer;

import android.os.Parcelable;

import androidx.lifecycle.E0_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.h0;

import app.api.model.ApiModelBase;
import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.payment.web2.ScreenModel;
import app.serialization.LiveDataUtils;
import app.viewmodel2.ViewModelOwner;
import continuation.Continuation2;
import dialog2.ViewBindingHolder;
import scope.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each state, instance and task callback to LiveDataUtils unchanged.
 */
public abstract class BaseScreen extends E0_2 implements PresenterCallbacks, ViewBindingHolder, ViewModelOwner {
   @Override
   public final void observeState(h0 handle, ApiModelBase model) {
      LiveDataUtils.observeState(handle, (ScreenModel)model);
   }

   @Override
   public final void saveInstance(h0 handle, Parcelable bundle) {
      LiveDataUtils.saveInstance(handle, bundle);
   }

   @Override
   public final void restoreInstance(h0 handle, Parcelable bundle) {
      LiveDataUtils.restoreInstance(handle, bundle);
   }

   @Override
   public final Object restoreAsync(h0 h0, EventHandler eventHandler, Continuation2 continuation) {
      return LiveDataUtils.restoreAsync(h0, eventHandler, continuation);
   }

   @Override
   public final void showMessage(h0 handle, EventHandler bundle, String bundle1) {
      LiveDataUtils.showMessage(handle, bundle, bundle1);
   }

   @Override
   public final void clearState(h0 handle) {
      LiveDataUtils.clearState(handle);
   }

   @Override
   public final void launchTask(h0 handle, EventHandler coroutineContext, CoroutineContext bundle) {
      LiveDataUtils.launchTask(handle, coroutineContext, bundle);
   }

   @Override
   public final CoroutineScope getEventBus() {
      return LiveDataUtils.getEventBus(this);
   }

   /**
    * Each call returns a new validator instance.
    */
   @Override
   public Function1 getValidator() {
      return (new KoinModuleBlocks(22));
   }

   @Override
   public final StateHolderSource getStateHolder() {
      // Always null, so callers must handle a missing state holder.
      return null;
   }

   public abstract void refreshContent();

   public abstract void selectTab(int tab);

   public abstract b0_2 createSavedStateHandle();

   public abstract h0 getStateHandle();

}
