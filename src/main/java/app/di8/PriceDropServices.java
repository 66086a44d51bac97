package app.di8;

import app.config7.DiModuleInitializer;

import common.RuntimeHelpers;

import di.DiModule;

public abstract class PriceDropServices {

    /**
     * Created once when the class loads and shared by every reader of this field.
     */
    public static final DiModule priceDropService = RuntimeHelpers.createModule(new DiModuleInitializer(24));
}
