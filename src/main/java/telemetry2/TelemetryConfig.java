package telemetry2;

import app.di.viewmodel.ViewModelRegistry;

import config.ConfigSource;

import core.TimeSource;
import core.LogSink;

import threading.ThreadPolicy;

import base.ConfigBase;

/**
 * A final ConfigBase subclass that adds nothing; its one constructor hands the registry, config
 * source, time source, thread policy and log sink to the superclass unchanged.
 */
public final class TelemetryConfig extends ConfigBase {
    public TelemetryConfig(ViewModelRegistry registryHolder, ConfigSource rulesLoader, TimeSource timeSource, ThreadPolicy threadPolicy, LogSink transitionSink) {
        super(registryHolder, rulesLoader, timeSource, threadPolicy, transitionSink);
    }
}
