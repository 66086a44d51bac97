package config5;

import app.config7.DiModuleInitializer;
import di.DiModule;
import SN.b_2;

/**
 * Holds the default dependency-injection module.
 */
public abstract class DefaultConfig {

    /**
     * Built once, when the class initialises.
     */
    public static final DiModule defaultValue = b_2.O(new DiModuleInitializer(25));
}
