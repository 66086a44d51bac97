package app.crypto.curves;

import app.crypto.config.ConfigurationKey;

/**
 * Only the key names are fixed here; the objects themselves are discarded.
 */
public final class EcParameterNames {
    // created once when the class loads; the instances are not kept
    static {
        new ConfigurationKey("threadLocalEcImplicitlyCa");
        new ConfigurationKey("ecImplicitlyCa");
        new ConfigurationKey("threadLocalDhDefaultParams");
        new ConfigurationKey("DhDefaultParams");
        new ConfigurationKey("acceptableEcCurves");
        new ConfigurationKey("additionalEcParameters");
    }
}
