/*
 * Service client that binds to the client telemetry service. It fixes the descriptor string, start
 * action, required features and minimum version. It turns the returned binder into a
 * TelemetryServiceProxy and sends the configured api name as request extras.
 */
package app.telemetry;

import animation.listeners.Flags;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.o_2;

import common.ClientOptions;
import common.ServiceClient;

import features.Feature;

import service.ButtonVariation;

public final class TelemetryServiceConnection extends ServiceClient {
    /**
     * Read only by getServiceRequestExtras.
     */
    public final ClientOptions options;

    public TelemetryServiceConnection(Context context, Looper looper, Flags flags, ClientOptions clientOptions, o_2 connectionListener, o_2 failureListener) {
        super(context, looper, 270, flags, connectionListener, failureListener);
        this.options = clientOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    /**
     * A null binder gives null. A local interface that is already a TelemetryServiceProxy is
     * reused, and anything else is wrapped in a new proxy with flags 0.
     */
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceProxy proxy;
        if (iBinder == null) {
            proxy = null;
        } else {
            // This descriptor string must match getServiceDescriptor and the proxy's, or the local
            // lookup and the binding disagree.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryServiceProxy) {
                proxy = (TelemetryServiceProxy) queryLocalInterface;
            } else {
                proxy = new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
            }
        }
        return proxy;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return ButtonVariation.features;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        ClientOptions options = this.options;
        // A null options object throws NullPointerException here rather than producing an empty
        // bundle.
        options.getClass();
        Bundle bundle = new Bundle();
        String api = options.api;
        // The "api" key is omitted when no api is set, so the bundle may be empty.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesLocalBinder() {
        return true;
    }
}
