/*
 * Declares one method to report a Delivery on a TelemetryChannel.
 */
package telemetry2;

import delivery.Delivery;

public interface TelemetryReporter {

    void report(Delivery delivery, TelemetryChannel channel);

}
