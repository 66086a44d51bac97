package app.settings4;

import di.DiModule;

import SN.b_2;

import app.di17.DiModuleFactory;

public abstract class SettingsConfigHolder {
    /**
     * Created once at class initialization and shared through this static field.
     */
    public static final DiModule sharedValue = b_2.moduleOf(new DiModuleFactory(11));
}
