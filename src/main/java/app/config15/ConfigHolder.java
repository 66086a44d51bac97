package app.config15;

import SN.b_2;

import di.DiModule;

import app.di19.ModuleConfigurator;

public abstract class ConfigHolder {
    /**
     * Built once when the class is first loaded and shared by every user of options.
     */
    public static final DiModule options = b_2.O(new ModuleConfigurator(14));
}
