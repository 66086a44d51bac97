/*
 * API client for sending client telemetry. The API descriptor is built once at class load from a
 * fixed factory and key. Each send builds a call around the telemetry data and runs it, handing
 * back the resulting Task.
 */
package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.tasks.Task;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;

import app.util.ext.PrepaidLabelUiState;

import builders.ClientFactory;

import common.TelemetryData;

import device.DeviceCapabilityChecks;

import features.Feature;

import keys.ClientKey;

import service.ButtonVariation;

public final class TelemetryClient extends ApiClient {
    public static final PrepaidLabelUiState API;

    static {
        ClientKey key = new ClientKey(24);
        ClientFactory factory = new ClientFactory(3);
        // This one shared descriptor, named "ClientTelemetry.API", is the API passed to the
        // constructor.
        API = new PrepaidLabelUiState("ClientTelemetry.API", factory, key);
    }

    /**
     * Wraps telemetryData in a DeviceCapabilityChecks and passes it, with ButtonVariation.feature
     * as the required feature, to runCall. It returns runCall's Task unchanged.
     */
    public final Task sendTelemetry(TelemetryData telemetryData) {
        l_2 b = l_2.b();
        b.a = new Feature[]{ButtonVariation.feature};
        b.b = false;
        b.d = new DeviceCapabilityChecks(12, telemetryData);
        return runCall(2, b.a());
    }

    public TelemetryClient(Context context, PrepaidLabelUiState api, ApiOptions options, ApiSettings settings) {
        super(context, api, options, settings);
    }
}
