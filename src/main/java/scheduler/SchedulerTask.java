/*
 * Runnable that holds one owner and up to three arguments as plain Objects. When run, it picks one
 * of six actions by taskKind and casts each slot to the type that branch needs. Kind 0 sends an
 * event through a transport backend chosen by name, kinds 1 and 2 pass their slots on to
 * DataState.E and UserMetadata.c, and kinds 3 and 4 call n on the owner's a field and settle a
 * completer. Any other kind releases a surface. Callers must fill the slots in the order the
 * chosen branch casts them, or run throws ClassCastException.
 */
package scheduler;

import app.analytics.ActivityLaunchParams;
import app.callbacks.PrepaidLabelUiState;
import app.capture.AddressFormResult;
import app.capture.DataState;
import app.capture.Flags;
import app.capture.SurfaceListener;
import app.media.ButtonType;
import app.media2.ButtonVariation;
import app.model2.ErrorListener;
import app.preview.AddressFormState;
import app.support2.ContentComposables;
import app.transport.Delivery;
import app.transport.ShippingUiState;

import androidx.concurrent.futures.b_2;

import android.view.Surface;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SchedulerTask implements Runnable {
    public final int taskKind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slots are stored without checks; a type mismatch only shows up when run casts them.
     */
    public SchedulerTask(Object owner, Object first, Object second, Object third, int taskKind) {
        this.taskKind = taskKind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                ShippingUiState shippingUiState = (ShippingUiState) this.first;
                // The casts and this field read happen before the try, so a null or mistyped slot
                // throws out of run instead of reaching errorListener.
                String backendName = shippingUiState.a;
                ErrorListener errorListener = (ErrorListener) this.second;
                Delivery delivery = (Delivery) this.third;
                Scheduler scheduler = (Scheduler) this.owner;
                // Throws NullPointerException here when owner is null, before any backend lookup.
                scheduler.getClass();
                Logger logger = Scheduler.logger;
                try {
                    app.transport.backends.Delivery backend = scheduler.backends.a(backendName);
                    // An unknown name is reported rather than thrown: the listener gets an
                    // IllegalArgumentException and nothing is queued.
                    if (backend == null) {
                        String error_msg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(error_msg);
                        errorListener.onError(new IllegalArgumentException(error_msg));
                    } else {
                        // The backend wraps the delivery before it is queued; if a registered
                        // backend is not this view-model type, the ClassCastException lands in the
                        // catch below.
                        Delivery decoratedDelivery = ((app.transport.remote.BaseViewModel2) backend).a(delivery);
                        app.transport.sync.AddressFieldMapper addressFieldMapper = scheduler.clock;
                        // Bundles the scheduler, the original state and the wrapped delivery into
                        // the work item that n receives.
                        PrepaidLabelUiState prepaidLabelUiState = new PrepaidLabelUiState(
                                scheduler,
                                shippingUiState,
                                decoratedDelivery,
                                4);
                        app.transport.work.ComposableScreen composableScreen = (app.transport.work.ComposableScreen) addressFieldMapper;
                        composableScreen.n(prepaidLabelUiState);
                        // A null error tells the listener the call succeeded; this line runs only
                        // after n returns without throwing.
                        errorListener.onError(null);
                    }
                } catch (Exception error_msg) {
                    logger.warning("Error scheduling event " + error_msg.getMessage());
                    errorListener.onError(error_msg);
                }
                return;
            case 1:
                ActivityLaunchParams camera2Config = (ActivityLaunchParams) this.first;
                ((DataState) this.owner).E(camera2Config, (Executor) this.second, (Flags)this.third);
                return;
            case 2:
                // Static call with the owner as its first argument; the other three slots are
                // passed on unchanged.
                UserMetadata.c((UserMetadata) this.owner, (String) this.first, (Map)this.second, (List)this.third);
                return;
            case 3:
                {
                    AddressFormResult fieldValue = (AddressFormResult) this.first;
                    Map typedFields = (Map) this.second;
                    b_2 completer = (b_2) this.third;
                    ButtonType buttonType = (ButtonType) this.owner;
                    buttonType.getClass();
                    // Only RuntimeException is caught: the completer gets null on success or that
                    // exception on failure, so it does not stay pending when n throws one.
                    try {
                        buttonType.a.n(fieldValue, typedFields);
                        completer.a(null);
                    } catch (RuntimeException runtimeException) {
                        completer.b(runtimeException);
                    }
                    return;
                }
            // Same flow as kind 3, but the owner is a ButtonVariation.
            case 4:
                {
                    AddressFormResult fieldValue = (AddressFormResult)this.first;
                    Map typedFields = (Map)this.second;
                    b_2 completer = (b_2)this.third;
                    ButtonVariation buttonVariation = (ButtonVariation)this.owner;
                    buttonVariation.getClass();
                    try {
                        buttonVariation.a.n(fieldValue, typedFields);
                        completer.a(null);
                    } catch (RuntimeException runtimeException) {
                        completer.b(runtimeException);
                    }
                    return;
                }
            // Every kind outside 0 to 4 reaches this branch, which casts owner to AddressFormState
            // and releases a surface.
            default:
                AddressFormState addressFormState = (AddressFormState) this.owner;
                addressFormState.getClass();
                ContentComposables.D("TextureViewImpl", "Safe to release surface.");
                PrepaidLabelUiState pendingState = addressFormState.l;
                // Finishes any pending state with b() and clears it, so a later release does not
                // call b() on it again.
                if (pendingState != null) {
                    pendingState.b();
                    addressFormState.l = null;
                }
                Surface surface = (Surface) this.first;
                // The surface is released before the fields are compared.
                surface.release();
                // Uses reference equality: a field is cleared only while it still points at the
                // object this task captured, so a newer surface or listener set in the meantime
                // stays in place.
                if (addressFormState.g ==  (app.surface.Delivery) this.second) {
                    addressFormState.g = null;
                }
                if (addressFormState.h ==  (SurfaceListener) this.third) {
                    addressFormState.h = null;
                }
                return;
        }
    }
}
