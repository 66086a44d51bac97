/*
 * Wraps single platform calls that take typed class arguments, flag objects or newer constructors,
 * so callers reach each one through a static method here. Each method forwards its arguments as
 * given and returns the platform result, or nothing. No state is shared and no call order is
 * needed. The Bundle readers pass the expected class along with a fixed key, so each lookup asks
 * for that one type under that one key.
 */
package app.braze;

import android.window.OnBackInvokedCallback;

import app.timeout.AccelerometerTestVariant;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.webkit.WebSettings;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

import diagnostic.biometric.BiometricStatus;

import diagnostic.model.DeviceFeature;

import java.io.Serializable;

public abstract class BrazeCompat {
    /**
     * The lookup names the view binding handler interface as its class but returns Object, so
     * callers must cast the result.
     */
    public static Object restoreViewBindingHandler(Bundle bundle) {
        return bundle.getParcelable(
                "VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY",
                IContentCardsViewBindingHandler.class
        );
    }

    /**
     * PRIORITY_OVERLAY places this callback ahead of callbacks registered at default priority on
     * the same dispatcher.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getUpdateHandler(Bundle bundle) {
        return bundle.getParcelable(
                "UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY",
                IContentCardsUpdateHandler.class
        );
    }

    /**
     * Asks for at most one address; the result arrives later through the listener rather than as a
     * return value.
     */
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, final Geocoder.GeocodeListener geocodeListener) {
        geocoder.getFromLocation(latitude, longitude, 1, geocodeListener);
    }

    /**
     * Same registration as registerBackCallback, also at overlay priority.
     */
    public static void registerAppBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void enableAlgorithmicDarkening(final WebSettings webSettings) {
        webSettings.setAlgorithmicDarkeningAllowed(true);
    }

    public static Serializable getBiometricStatus(Bundle bundle) {
        return bundle.getSerializable("biometricStatus", BiometricStatus.class);
    }

    /**
     * A flags value of 0 requests application info with no extra flags set.
     */
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Serializable getTimeoutArg(final Bundle bundle) {
        return bundle.getSerializable(":ARG_TIMEOUT_VAR", AccelerometerTestVariant.class);
    }

    /**
     * The expected class is the array type, so the stored value must be a DeviceFeature array.
     */
    public static Serializable getDiagnosticTests(final Bundle bundle) {
        return bundle.getSerializable(":ARG_DIAGNO_TESTS", DeviceFeature[].class);
    }

    public static void getActivityInfo(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // The constructor takes the ellipsis arguments before the second boolean, so useFallbackLineSpacing moves to
        // the end; keep this order.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    /**
     * Parcelable.class accepts any stored parcelable under this key, since the layout manager
     * state type is not fixed here.
     */
    public static Object getLayoutManagerState(Bundle bundle) {
        return bundle.getParcelable(
                "LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY",
                Parcelable.class
        );
    }
}
