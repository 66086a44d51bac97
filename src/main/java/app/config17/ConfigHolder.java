package app.config17;

import di.DiModule;

import SN.b_2;

import app.di17.DiModuleFactory;

public abstract class ConfigHolder {
    /**
     * Created once at class initialization and shared by every reader of this field.
     */
    public static final DiModule sharedValue = b_2.moduleOf(new DiModuleFactory(10));
}
