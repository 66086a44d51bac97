/*
 * Logger type with one shared instance, devicesConfig, built once in the static initializer. That
 * instance uses a fixed LogIdentifier, enabled set to false, an AppModuleSetup(8) attributes
 * function and a defaults mask of 2.
 */
package app.devices.section;

import kotlin.jvm.functions.Function1;

import app.logging.util.BaseLogger;
import app.logging.util.LogIdentifier;

import app.di.AppModuleSetup;

public final class DeviceInfoLogger extends BaseLogger {
    public static final DeviceInfoLogger devicesConfig;

    public DeviceInfoLogger(LogIdentifier identifier, boolean enabled, Function1 attributes, int defaultsMask) {
        super(identifier, enabled, attributes, defaultsMask);
    }

    static {
        DeviceInfoLogger config = new DeviceInfoLogger(new LogIdentifier("\uD83D\uDCF1 Your devices", "com.jalnerio.features.devices"),
                false,
                new AppModuleSetup(8),
                2);
        devicesConfig = config;
    }
}
