/*
 * Abstract ViewModel that meets several screen interfaces by forwarding to shared helpers. Saving,
 * restoring and task launching go to LiveDataUtils, while event tracking and resume go to
 * AnalyticsUtils and toasts go to DateFormatter. Every interface method implemented here is final,
 * so subclasses supply only the header and footer bindings and bindContent.
 */
package app.base;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import menu.OptionsMenuHost;

import analytics.events2.AnalyticsEvent;
import analytics.events2.AnalyticsUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.PresenterCallbacks;
import app.callbacks.StateHolderSource;

import app.di.KoinModuleBlocks;

import app.di9.ButtonType;

import app.home.ui.ScreenContract;

import app.nav.context.EventHandler;

import app.serialization.LiveDataUtils;

import app.ui.feedback.BmToastData;

import android.os.Parcelable;

import inbox.AddressFormContract;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import formatting.DateFormatter;

import analytics.tracking.EventSink;

public abstract class BaseActivity2 extends ViewModel implements EventSink, PresenterCallbacks, ScreenContract, ButtonType, OptionsMenuHost {
   @Override
   public final CoroutineScope getEventBus() {
      return LiveDataUtils.eventBusOf(this);
   }

   /**
    * Does nothing, and because it is final, subclasses cannot add setup work here.
    */
   @Override
   public final void setup() {
   }

   public abstract StateFlow createHeaderBinding();

   public abstract Flow createFooterBinding();

   @Override
   public final void saveInstance(MutableLiveData handle, Parcelable parcelable) {
      LiveDataUtils.saveInstance(handle, parcelable);
   }

   public abstract void bindContent(AddressFormContract content);

   @Override
   public final void launchTask(MutableLiveData handle, EventHandler handler, CoroutineContext context) {
      LiveDataUtils.launchTask(handle, handler, context);
   }

   @Override
   public final void restoreInstance(MutableLiveData handle, Parcelable parcelable) {
      LiveDataUtils.restoreInstance(handle, parcelable);
   }

   @Override
   public final void trackEvent(AnalyticsEvent event) {
      AnalyticsUtils.INSTANCE.trackEvent(this, event);
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      AnalyticsUtils.INSTANCE.onOwnerStart(owner, this);
   }

   /**
    * Always returns null, so callers of getStateHolder must cope with a missing holder.
    */
   @Override
   public final StateHolderSource getStateHolder() {
      return null;
   }

   /**
    * Builds a new KoinModuleBlocks(22) on every call, so no two callers get the same validator
    * object.
    */
   @Override
   public final Function1 getValidator() {
      return new KoinModuleBlocks(22);
   }

   @Override
   public final void showToast(BmToastData toastData) {
      DateFormatter.showToast(this, toastData);
   }

   /**
    * Has no logic of its own and only calls handleLifecycleEvent.
    */
   @Override
   public final void refresh() {
      handleLifecycleEvent();
   }

   /**
    * Each call creates a fresh, empty MutableLiveData, so callers never share a handle.
    */
   @Override
   public final MutableLiveData createHandle() {
      return new MutableLiveData();
   }
}
