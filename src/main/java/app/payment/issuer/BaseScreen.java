/*
 * Base ViewModel whose LiveData-handle callbacks and getEventBus are final one-line forwards to
 * the matching LiveDataUtils functions with the same arguments, so subclasses supply only the
 * abstract members and, optionally, another validator.
 */
package app.payment.issuer;

import android.os.Parcelable;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.model.ApiModelBase;
import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;
import app.di.KoinModuleBlocks;
import app.nav.context.EventHandler;
import app.payment.web2.ScreenModel;
import app.serialization.LiveDataUtils;
import app.viewmodel2.ViewModelOwner;
import kotlin.coroutines.Continuation;
import dialog2.ViewBindingHolder;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class BaseScreen extends ViewModel implements PresenterCallbacks, ViewBindingHolder, ViewModelOwner {
   @Override
   public final void observeState(MutableLiveData handle, ApiModelBase model) {
      // The cast throws ClassCastException unless model is a ScreenModel.
      LiveDataUtils.observeState(handle, (ScreenModel)model);
   }

   @Override
   public final void saveInstance(MutableLiveData handle, Parcelable bundle) {
      LiveDataUtils.saveInstance(handle, bundle);
   }

   @Override
   public final void restoreInstance(MutableLiveData handle, Parcelable bundle) {
      LiveDataUtils.restoreInstance(handle, bundle);
   }

   @Override
   public final Object restoreAsync(MutableLiveData h0, EventHandler eventHandler, Continuation continuation) {
      return LiveDataUtils.restoreAsync(h0, eventHandler, continuation);
   }

   @Override
   public final void showMessage(MutableLiveData handle, EventHandler bundle, String bundle1) {
      LiveDataUtils.showMessage(handle, bundle, bundle1);
   }

   @Override
   public final void clearState(MutableLiveData handle) {
      LiveDataUtils.clearState(handle);
   }

   @Override
   public final void launchTask(MutableLiveData handle, EventHandler coroutineContext, CoroutineContext bundle) {
      // Parameter names do not match their types: the EventHandler arrives as coroutineContext and
      // the CoroutineContext as bundle; both are passed on in order.
      LiveDataUtils.launchTask(handle, coroutineContext, bundle);
   }

   @Override
   public final CoroutineScope getEventBus() {
      // Passes this ViewModel, so the scope LiveDataUtils returns is tied to this instance.
      return LiveDataUtils.getEventBus(this);
   }

   @Override
   public Function1 getValidator() {
      // Not final, so subclasses may replace it; each call builds a new KoinModuleBlocks with
      // argument 22.
      return (new KoinModuleBlocks(22));
   }

   @Override
   public final StateHolderSource getStateHolder() {
      // Final and always null, so subclasses cannot provide a state holder.
      return null;
   }

   // The issuer sheet's members, under the names PaymentIssuersViewModel overrides (SelectIssuerDialog calls
   // them): going back, the picked issuer's index, the sheet's close events and its form (FormUiState).
   public abstract void onBack();

   public abstract void onIssuerSelected(int index);

   public abstract LiveData closeEvent();

   public abstract MutableLiveData form();

}
