/*
 * Binder proxy type for the telemetry service, built from a binder, descriptor and flags.
 */
package app.telemetry;

import android.os.IBinder;

import service.RemoteProxy;

public final class TelemetryServiceProxy extends RemoteProxy {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
